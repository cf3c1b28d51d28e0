/*
 * Covers ListStoresActivity, backed by the StoresStandIn rule, in three cases. The first is the
 * stores of one region. The second is the stores nearest a granted GPS fix, with map markers, the
 * favourite card, the sliding panel and directions. The third is a refused permission that ends on
 * a dialog. open waits first for the stores_schedules request, then for opening hours in row 1, so
 * the assertions run on a filled list. names and row read the RecyclerView through
 * HeaderStoreAdapter, where position 0 is the header and store rows have view type 1.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.ui.adapter.stores.HeaderStoreAdapter;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static com.dorrevan.android.decathlon.ui.activity.impl.stores.ChooseRegionActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28: the store list and map. */
@RunWith(RobolectricTestRunner.class)
public class ListStoresActivityTest {

    /** The stores of the region, nearest to Lille Centre first. */
    private static final List<String> HAUTS_DE_FRANCE = Arrays.asList("Lille Centre", "Lambersart", "Hellemmes",
            "Lomme", "Loos", "Roubaix", "Tourcoing", "Valenciennes", "Dunkerque", "Calais");

    @Rule
    public StoresStandIn mStandIn = new StoresStandIn();

    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns only once the list shows schedules, so every caller gets a list with opening hours
     * in its first store row.
     */
    private static ListStoresActivity open(Intent intent) {
        final ListStoresActivity activity = Robolectric.buildActivity(ListStoresActivity.class, intent).setup().get();
        StoresStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The whole request list is joined by toString, so a substring found in any served
                // path ends the wait.
                return StandInServer.getRequests().toString().contains("stores_schedules");
            }
        });
        StoresStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_store_recycle_view);
                // Position 1 is the first store row; position 0 holds the header.
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
                // A non-empty opening text shows the schedules have been bound to the row.
                return row != null && ((TextView) row.itemView.findViewById(R.id.list_store_item_opening)).length() > 0;
            }
        });
        return activity;
    }

    private static List<String> names(ListStoresActivity activity) {
        HeaderStoreAdapter adapter = (HeaderStoreAdapter) ((RecyclerView) activity.findViewById(R.id.list_store_recycle_view)).getAdapter();
        List<String> names = new ArrayList<>();
        // Starts after the header and stops at the first item whose type is not 1. With a header
        // and ten store rows it returns the ten names in display order.
        for (int i = 1; i < adapter.getItemCount() && adapter.getItemViewType(i) == 1; i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    private static View row(ListStoresActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers pass only rows on screen.
        return ((RecyclerView) activity.findViewById(R.id.list_store_recycle_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void storesOfARegion() {
        ListStoresActivity activity = open(ListStoresActivity.newIntent(mCaller, "Hauts-de-France", 0, 0));

        // Size and containsAll together prove the same ten stores, in any order.
        assertEquals(HAUTS_DE_FRANCE.size(), names(activity).size());
        assertTrue(names(activity).containsAll(HAUTS_DE_FRANCE));

        click(row(activity, 1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        HeaderStoreAdapter adapter = (HeaderStoreAdapter) ((RecyclerView) activity.findViewById(R.id.list_store_recycle_view)).getAdapter();
        // The started detail intent carries the id of adapter item 1, the row that was tapped.
        assertEquals(adapter.getItem(1).getId(), detail.getLongExtra("arg.store.id", 0));
    }

    @Test
    public void tenNearestStoresAroundMe() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled with a last-known fix at 50.6300, 3.0600, so the list is sorted by
        // distance from that point.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.6300);
        here.setLongitude(3.0600);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The user's favourite store is Lille Centre (typeTiers 7, store 11).
        MyDktInfoDataFactory.copyToRealmOrUpdate(new Gson().fromJson(
                "{\"data\":{\"identitePersonnePivotDTO\":{\"idPersonne\":\"P1\"},\"tiersHabituelPivotDTO\":{\"typeTiers\":7,\"numTiers\":11,\"sousNumTiers\":11}}}", MyDktInfoData.class), false);

        // A null region asks for the stores around the user's location.
        ListStoresActivity activity = open(ListStoresActivity.newIntent(mCaller, null, 0, 0));

        // The ten nearest, nearest first: Paris and Madrid are left out.
        assertEquals(HAUTS_DE_FRANCE, names(activity));

        // The map: the five stores around Lille gathered in a cluster, the others as markers titled
        // with their name.
        final MapView map = findMap((ViewGroup) activity.findViewById(R.id.list_store_map_container));
        // Waits until the MapView has child views, the markers drawn for the stores.
        StoresStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return map.getChildCount() > 0;
            }
        });
        List<String> titles = new ArrayList<>();
        int markers = 0;
        for (int i = 0; i < map.getChildCount(); i++) {
            // Children with a tag are markers; a cluster has no content description. Ten stores
            // with five gathered give 1 cluster and 5 single markers, so 6 markers and 5 titles,
            // the names from index 5 to 9.
            if (map.getChildAt(i).getTag() != null) {
                markers++;
                if (map.getChildAt(i).getContentDescription() != null) titles.add(map.getChildAt(i).getContentDescription().toString());
            }
        }
        assertEquals(6, markers);
        assertEquals(5, titles.size());
        assertTrue(titles.containsAll(HAUTS_DE_FRANCE.subList(5, 10)));
        // A marker shows its store's name; a tap on it opens the store.
        View calais = null;
        for (int i = 0; i < map.getChildCount(); i++) {
            // String.valueOf turns a missing description into "null", which never equals "Calais",
            // so no separate null check is needed.
            if ("Calais".equals(String.valueOf(map.getChildAt(i).getContentDescription()))) calais = map.getChildAt(i);
        }
        click(calais);
        // The info window opened by the tap is added as the map's last child.
        View infoWindow = map.getChildAt(map.getChildCount() - 1);
        assertEquals("Calais", ((TextView) infoWindow).getText().toString());
        click(infoWindow);
        // A tap on the info window starts the store screen with the id expected for Calais.
        assertEquals(39L, shadowOf(activity).getNextStartedActivity().getLongExtra("arg.store.id", 0));

        // The favourite store card opens its store.
        View favorite = activity.findViewById(R.id.list_store_favorite_store);
        assertEquals(View.VISIBLE, favorite.getVisibility());
        assertEquals("Lille Centre", ((TextView) favorite.findViewById(R.id.list_store_item_name)).getText().toString());
        click(favorite);
        assertEquals(11L, shadowOf(activity).getNextStartedActivity().getLongExtra("arg.store.id", 0));

        // A tap on the map above the list slides the list down to one row and fits the map to the
        // user and the nearest store.
        View panel = activity.findViewById(R.id.list_store_recycle_view);
        // Row 0 is the header, the map area above the list.
        click(row(activity, 0));
        // Advances the looper clock by one second so the slide animation and the camera move
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View sliding = activity.findViewById(R.id.list_store_sliding_layout);
        // The panel is translated down by the sliding layout's height minus one item_store_height,
        // leaving one row showing, within 1 px.
        assertEquals(sliding.getHeight() - activity.getResources().getDimensionPixelSize(R.dimen.item_store_height),
                ((View) panel.getParent()).getTranslationY(), 1f);
        // The camera centres between the user (50.6300, 3.0600) and the nearest store (50.6292,
        // 3.0573): latitude 50.6296, longitude 3.05865.
        assertEquals((50.6300 + 50.6292) / 2, map.getMap().getCameraPosition().target.latitude, 0.0001);
        assertEquals((3.0600 + 3.0573) / 2, map.getMap().getCameraPosition().target.longitude, 0.0001);

        // Directions to a listed store.
        click(row(activity, 1).findViewById(R.id.list_store_item_distance_to_me));
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The geo URI begins with the coordinates of the store in row 1, the nearest one.
        assertTrue(directions.getDataString().startsWith("geo:50.6292,3.0573?q="));
    }

    @Test
    public void locationRefused() {
        // No permission is granted here, so the activity requests it at creation.
        ListStoresActivity activity = Robolectric.buildActivity(ListStoresActivity.class,
                ListStoresActivity.newIntent(mCaller, null, 0, 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The user refuses the permission the list asks for (answered as the system does).
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        shadowOf(Looper.getMainLooper()).idle();
        // It is not asked again at once.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // No location: the dialog asking to enable it; its cancel button leaves the list.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.settings_notification_geoloc_title),
                ((TextView) dialog.findViewById(R.id.custom_dialog_title)).getText().toString());
        click(dialog.findViewById(R.id.custom_dialog_cancel_btn));
        // Cancelling the location dialog finishes the list screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * Searches depth-first and returns the first MapView found, or null when the tree holds none.
     */
    private static MapView findMap(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MapView) return (MapView) child;
            if (child instanceof ViewGroup) {
                MapView map = findMap((ViewGroup) child);
                if (map != null) return map;
            }
        }
        return null;
    }
}
