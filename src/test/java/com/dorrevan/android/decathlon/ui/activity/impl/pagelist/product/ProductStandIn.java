package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.StandInBackOffice;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule of the product screens: starts the stand-in servers, hands the stand-in key to the library
 * of the started DecathlonApplication and loads the French config through the app's SettingsUtils (which
 * syncs the stores and the catalogue).
 */
public class ProductStandIn extends ExternalResource {

    private static final long TIMEOUT_MS = 20000;

    @Override
    protected void before() throws Throwable {
        StandInServer.start();
        // The device clock starts in 1970 under Robolectric: set it to now, so the daily store sync runs.
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        Application app = RuntimeEnvironment.getApplication();
        StandInBackOffice.restartLibrary(app, DecathlonApplication.getCallerId(app));
        SettingsUtils.configObservable(app, "fr", "FR").toBlocking().first();
    }

    @Override
    protected void after() {
        StandInServer.stop();
    }

    /** Runs the main looper (its clock too) until the condition holds. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("Condition not met within " + TIMEOUT_MS + " ms");
                }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
