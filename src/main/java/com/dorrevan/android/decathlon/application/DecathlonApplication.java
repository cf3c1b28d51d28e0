/*
 * Sets up the app's libraries and storage once when the process starts, in a fixed order. The
 * Realm default configuration is installed first because the startup code opens the default Realm
 * right after, and the Realm schema includes the service library's module. The service manager is
 * started with an encryption key and caller id read from app resources. Its response-time callback
 * reports each call to Answers.
 */
package com.dorrevan.android.decathlon.application;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.multidex.MultiDexApplication;
import android.util.Base64;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.DecathlonServiceModule;
import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.galleto.rx_paparazzo.RxPaparazzo;
import com.dorrevan.android.decathlon.BuildConfig;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.manager.AnalyticsManager;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.network.TreatmentActions;
import com.dorrevan.android.decathlon.network.manager.DkConnectivityManager;
import com.dorrevan.android.decathlon.utils.FabricUtils;
import com.dorrevan.android.decathlon.utils.LocaleUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.MigrationUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import java.util.Date;

/**
 * Application class for initialization of library.
 */
public class DecathlonApplication extends MultiDexApplication {


    @Override
    public void onCreate() {
        super.onCreate();

        FabricUtils.instantiate(this);

        RxPaparazzo.register(this);

        // Must come before any getDefaultInstance call, including the one below, so every default
        // Realm uses this schema version and migration.
        io.realm.Realm.setDefaultConfiguration(getDefaultConfiguration());

        Date date = new Date();
        // Stores the current time in milliseconds as the refresh date on every process start.
        SharedPreferencesUtils.setRefreshDate(this, date.getTime());

        // Opening the default instance once makes Realm create the file, or migrate it when
        // DB_VERSION changed, at startup; closing it right away keeps the instance count balanced.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        LogUtils.i(getClass().getSimpleName(), realm.getPath());
        realm.close();


        // Currency is set from the country code of the locale that LocaleUtils returns.
        Currency.init(LocaleUtils.getLocale(this).getCountry());


        DkConnectivityManager.start(this);

        DecathlonImageLoader.start(this);

        String encryptionKey = getEncryptionKey(this);
        String callerId = getCallerId(this);
        // The same helper methods that build these two arguments are public static, so other code
        // with a Context can get the same values.
        DecathlonServiceManager.start(this,
                LibConfig.Platform.PROD,
                encryptionKey,
                callerId,
                new TreatmentActions(this),
                new DecathlonServiceManager.OnResponseTimeListener() {
                    @Override
                    public void onResponseTime(String method, String platform, long timeInMilliSeconds) {
                        // One custom event per call, named after the method, with the platform and
                        // its timing in milliseconds as attributes.
                        Answers.getInstance()
                                .logCustom(new CustomEvent(method)
                                        .putCustomAttribute("type", platform)
                                        .putCustomAttribute(platform + " Response time", timeInMilliSeconds));
                    }
                });



        DataSynchronizer.start(this);
        AnalyticsManager.start(this);

        MigrationUtils.migrateSQLIfNeeded(this);
    }

    public static String getCallerId(Context context) {
        return context.getString(R.string.caller_id) ;
    }

    /**
     * The key is three parts joined: the first colour attribute of one style without its '#'
     * signs, the Base64-decoded UTF-8 text of the second style's text attribute followed by the
     * fixed literal, and the second colour attribute without '#'.
     */
    public static String getEncryptionKey(Context context) {
        // Stays empty if either style lacks the needed attributes, either colour is null, or any
        // step throws.
        String encryptionKey = "";
        try {
            final int[] attrs = {android.R.attr.text};
            final int[] attrsColor = {android.R.attr.shadowColor, android.R.attr.color};
            TypedArray arrObtainColors = context.obtainStyledAttributes(R.style.bt_service_txt, attrsColor);
            TypedArray arrObtainLink = context.obtainStyledAttributes(R.style.bt_service_link, attrs);

            // Needs two colour entries and one text entry.
            if (arrObtainColors.length() > 1 && arrObtainLink.length() > 0) {
                String text1 = arrObtainColors.getString(0);
                String text2 = arrObtainColors.getString(1);

                if (text1 != null && text2 != null) {
                    encryptionKey = text1.replace("#", "") + new String(
                            Base64.decode(

                            arrObtainLink.getString(0) + "zYzUxN2UyZGU1MmVhY2UyYjA3NmU3ODIwMjA5ZWU5YjQ1YTU2OTlmZDFjMDk3NWFkN2ZhYTliNWE2NGRlMWYyZjczYTQxZGJiNGZjZjZhMjM1MjFmMjVjNTU0OGJkNGUyNGMwMTc4ZjNjNjZmM2Y0NTRkZjM0YjcwNTQyN2M4Y2M5NzJiYTIzNTQwNGVhM2U3OGJhMmQwOTU3MWZjYzJmYTdjOWYxYzI3MzExY2ZhM2NjNmQ4NDU0NzgyMDkzNDk5NzI2ZjhlMWQyY2MwMThiNTQ0YzhjNTY5MDdiYWM1ZjA2NjEzMTdhZWQ0ZjE4ODE1YzU1NDg2YTVjNGZmZjkyNzM1Mjc0MjZlYjNhMWU1NmNiNWJkNjkxN2E4ZDQ5NjNlMGI3NzI1NzUxNDM5YzZlYTM5NTAwZmE3YzIwM2E5ZjEyZDQyMGZhM2M4ZGZhOWI2MTYyYmExMDU2MDYyYWYzMTQ4ZDg5ZTY0MTE0NDVlM2ZiMDk3ZWM0ZGU4Yjk4MmRjOTYwN2RjYzUwOGQ0NWFkMGUzYzhiZmYwZDhmNTliOWMxMWZlYzk3MzNmYzRmNmE2MDgxMDEwYTgzOGI0MzQ1MTVjY2IwYWM3ZjU3", Base64.NO_WRAP), "utf-8")
                            + text2.replace("#", "");
                }
            }
            arrObtainColors.recycle();
            arrObtainLink.recycle();

        } catch (Exception e) {
            // Failures are only logged, so callers get the empty key.
            LogUtils.e(DecathlonApplication.class.getSimpleName(), e.getMessage(), e.getCause());
        }
        return encryptionKey;
    }


    /**
     * Combines the app's default module with the service library's module into one Realm schema.
     */
    private io.realm.RealmConfiguration getDefaultConfiguration() {
        io.realm.RealmConfiguration.Builder builder =
                new io.realm.RealmConfiguration.Builder(this)
                        .modules(io.realm.Realm.getDefaultModule(), new DecathlonServiceModule())
                        .schemaVersion(BuildConfig.DB_VERSION);
        // DecathlonRealmMigration changes nothing, so raising DB_VERSION after a schema change
        // needs steps added to migrate.
        builder.migration(new DecathlonRealmMigration());
        return builder.build();
    }

    /**
     * Realm migration; no schema change to apply yet.
     */
    class DecathlonRealmMigration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        }
    }
}
