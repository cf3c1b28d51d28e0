/*
 * JUnit rule that gives each test the same default Realm setup as the application. Before each
 * test it builds a configuration from the Robolectric application, using the app's default module
 * plus DecathlonServiceModule at BuildConfig.DB_VERSION, and makes it the default, so each
 * Realm.getDefaultInstance call in the test uses it. After the test it deletes that
 * configuration's files, so the next test starts empty.
 */
package com.dorrevan.android.decathlon.data;

import com.dorrevan.android.decathlon.BuildConfig;
import com.torrodex.decathlonservices.data.DecathlonServiceModule;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Sets the default Realm up as DecathlonApplication.onCreate does, and drops what a test stored.
 */
public class DefaultRealmRule extends ExternalResource {

    /**
     * Kept from before() to after(), so the same files that were opened are the ones deleted.
     */
    private RealmConfiguration mConfiguration;

    @Override
    protected void before() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(RuntimeEnvironment.getApplication())
                .modules(Realm.getDefaultModule(), new DecathlonServiceModule())
                .schemaVersion(BuildConfig.DB_VERSION);
        // The migration callback leaves every table as it is.
        builder.migration(new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            }
        });
        mConfiguration = builder.build();
        Realm.setDefaultConfiguration(mConfiguration);
    }

    @Override
    protected void after() {
        // Realm refuses to delete a file that still has open instances, so each test closes the
        // instances it opened before this runs.
        Realm.deleteRealm(mConfiguration);
    }
}
