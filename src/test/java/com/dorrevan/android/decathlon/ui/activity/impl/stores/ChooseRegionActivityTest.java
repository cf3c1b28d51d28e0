/*
 * Covers ChooseRegionActivity, backed by the StoresStandIn rule and opened from a bare Activity
 * through newIntent(mCaller, 0, 0). The tests cover the region wheel and its validate button, the
 * country dialog that swaps the region list, and the around-me button with and without location
 * permission. Each test checks the intent read from the activity's shadow instead of running the
 * screen it targets.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.WheelPickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J27: choose a region or the stores around me. */
@RunWith(RobolectricTestRunner.class)
public class ChooseRegionActivityTest {

    @Rule
    public StoresStandIn mStandIn = new StoresStandIn();

    /**
     * JUnit builds a new test instance per test, so each test gets its own caller, used only as
     * the context for newIntent.
     */
    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();

    private ChooseRegionActivity open() {
        ChooseRegionActivity activity = Robolectric.buildActivity(ChooseRegionActivity.class,
                ChooseRegionActivity.newIntent(mCaller, 0, 0)).setup().get();
        // Runs the posted loads so the wheel and the country label are filled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void regionOfTheCountryThenAnotherCountry() {
        ChooseRegionActivity activity = open();
        WheelPickerView wheel = (WheelPickerView) activity.findViewById(R.id.wheel_picker);
        assertEquals(Arrays.asList("Hauts-de-France", "Ile-de-France"), wheel.getItems());
        assertEquals("FRANCE", ((TextView) activity.findViewById(R.id.choose_your_region_country)).getText().toString());

        click(activity.findViewById(R.id.button_validate));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListStoresActivity.class.getName(), list.getComponent().getClassName());
        // Validating without moving the wheel sends its first item, "Hauts-de-France", as the
        // location extra.
        assertEquals("Hauts-de-France", list.getStringExtra("bundle_argument_use_location"));

        // The country dialog lists the stores' countries; Spain (first) brings its own regions.
        click(activity.findViewById(R.id.choose_your_region_country));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelPickerView countries = (WheelPickerView) dialog.findViewById(R.id.wheel_picker);
        assertEquals(Arrays.asList("España", "France"), countries.getItems());
        // Index 0 is "España", the first of the two listed countries.
        countries.setSelection(0);
        click(dialog.findViewById(R.id.pop_up_valid));
        assertEquals(Arrays.asList("Madrid"), wheel.getItems());
        assertEquals("ESPAÑA", ((TextView) activity.findViewById(R.id.choose_your_region_country)).getText().toString());
    }

    /** A click, then what it posted (ButterKnife takes no click until then). */
    static void click(View view) {
        // Static and package-visible so ListStoresActivityTest imports it; unlike
        // SplashActivityTest's click, the result of performClick is not asserted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aroundMeWithLocationPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted on the application's shadow before the activity is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChooseRegionActivity activity = open();

        click(activity.findViewById(R.id.button_around_me));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListStoresActivity.class.getName(), list.getComponent().getClassName());
        // Around me passes no region, so the list intent carries no extras at all.
        assertNull(list.getExtras());
    }

    @Test
    public void aroundMeWithoutLocationPermissionOffersTheSettings() {
        ChooseRegionActivity activity = open();

        click(activity.findViewById(R.id.button_around_me));
        // Without permission nothing is started; a snackbar asks for the permission instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView snackbarText = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.generic_permission_authorize_location_description), snackbarText.getText().toString());

        click(activity.findViewById(android.support.design.R.id.snackbar_action));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The snackbar action opens the system's details page for this app's own package.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
