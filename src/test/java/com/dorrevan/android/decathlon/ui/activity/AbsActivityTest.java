/*
 * Checks two behaviours shared by the app's screens, using CountryChooserActivity and
 * TutorialActivity as hosts. The first test stops the server, then simulates Wi-Fi changes through
 * Robolectric's connectivity shadow and a CONNECTIVITY_ACTION broadcast. It reads mIsOffline and
 * clicks a country, so the error text shown proves which state the screen acted on. The second
 * test stores a Spanish configuration, applies a German system configuration, and checks that the
 * activity keeps both its instance and the stored locale. The helpers find views by exact text in
 * a depth-first search of the view tree.
 */
package com.dorrevan.android.decathlon.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrevan.android.decathlon.Await;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.ui.activity.impl.country.CountryChooserActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.tutorial.TutorialActivity;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.StandInBackOffice;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Locale;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every screen does in the background: the offline state (J55) and the stored locale (J57).
 */
@RunWith(RobolectricTestRunner.class)
public class AbsActivityTest {

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // The library is restarted before each test with the application's caller id.
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
    }

    @Test
    public void networkChangesSetTheOfflineStateTheErrorSnackbarTells() throws Exception {
        final CountryChooserActivity chooser = Robolectric.buildActivity(CountryChooserActivity.class,
                CountryChooserActivity.newIntent(mApp, null, true)).setup().get();
        final RecyclerView list = (RecyclerView) chooser.findViewById(R.id.countrylist_recycler_view);
        // The test waits until the country rows are laid out, so the list came from the server
        // before it is stopped.
        Await.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() > 0;
            }
        });
        // With the server stopped, the request a country click makes cannot succeed. The error
        // text then depends on the offline flag: "Error no network" when offline, "Error retry
        // later" when online.
        StandInServer.stop();

        network(NetworkInfo.State.DISCONNECTED);
        // The flag can be read straight away because network() idles the main looper after the
        // broadcast, which runs its receiver.
        assertTrue(chooser.mIsOffline);
        clickCountry(chooser, "España");
        awaitText(chooser, "Error no network");

        network(NetworkInfo.State.CONNECTED);
        assertFalse(chooser.mIsOffline);
        clickCountry(chooser, "Italia");
        awaitText(chooser, "Error retry later");
    }

    @Test
    public void theStoredLocaleComesBackOnAConfigurationChange() {
        SettingsUtils.configObservable(mApp, "es", "ES").toBlocking().first();
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class,
                TutorialActivity.newIntent(mApp)).setup();
        TutorialActivity tutorial = controller.get();

        // The current configuration is copied, and only its locale is changed to German.
        Configuration system = new Configuration(tutorial.getResources().getConfiguration());
        system.setLocale(Locale.GERMANY);
        controller.configurationChange(system);

        // The controller still holds the same activity, so the configuration change was handled
        // without recreating it.
        assertSame(tutorial, controller.get());
        // The stored es/ES locale wins over the German one the system configuration asked for.
        assertEquals(new Locale("es", "ES"), tutorial.getResources().getConfiguration().locale);
    }

    /** The system's Wi-Fi in that state, and its connectivity broadcast. */
    private void network(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) mApp.getSystemService(Application.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, the Wi-Fi type, subtype 0, isAvailable true, and
        // the coarse state. A CONNECTED state maps to a CONNECTED detailed state, and anything
        // else maps to DISCONNECTED.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
        // The broadcast is sent and then the looper idles, so receivers on the main thread have
        // run before this returns.
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickCountry(Activity activity, String country) {
        View view = find(activity.getWindow().getDecorView(), country);
        // The matching text view sits inside a clickable row, so the walk climbs parents until it
        // reaches a clickable view. The text must be on screen, since a null result from find is
        // not checked.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void awaitText(final Activity activity, final String text) throws Exception {
        Await.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(activity.getWindow().getDecorView(), text) != null;
            }
        });
    }

    private static View find(View view, String text) {
        // The match is exact and case-sensitive on the whole text. The first match in pre-order
        // depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view in this subtree shows the text.
        return null;
    }
}
