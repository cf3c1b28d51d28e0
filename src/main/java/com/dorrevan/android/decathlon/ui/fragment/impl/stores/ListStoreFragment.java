/*
 * Shows stores in a list on a sliding panel over a Google map, in one of two modes chosen by the
 * region argument. With no region, the map fragment is added and location is requested. Each
 * location update then ranks stores by distance and shows the nearest ten as list rows and as
 * clustered map markers. With a region, no map is added, sliding is turned off and the region's
 * stores are listed. In both modes the list is first built from local Realm data and rebuilt once
 * the schedules request has written schedules to Realm. A saved favorite store gets its own view,
 * which slides out when the map expands and back in when it collapses.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedules;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedulesData;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.torrodex.decathlonservices.request.osmose.impl.stores.StoresSchedulesRequest;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.review.MyClusterItem;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoreDetailActivity;
import com.dorrevan.android.decathlon.ui.adapter.stores.HeaderStoreAdapter;
import com.dorrevan.android.decathlon.ui.holder.StoreHolder;
import com.dorrevan.android.decathlon.ui.view.SimpleClusterRenderer;
import com.dorrevan.android.decathlon.ui.widget.DialogDecathlon;
import com.dorrevan.android.decathlon.ui.widget.slidingpanel.LockableRecyclerView;
import com.dorrevan.android.decathlon.ui.widget.slidingpanel.SlidingUpPanelLayout;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.AnimationUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.PermissionsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ListStoreFragment extends AbsLocationFragment implements SlidingUpPanelLayout.PanelSlideListener, HeaderStoreAdapter.ItemClickListener {
    /**
     * Argument key for the region; a non-null value puts the fragment in region mode.
     */
    public static final String ARG_REGION = "arg.region";
    @Bind(R.id.list_store_locate_fab)
    protected FloatingActionButton mFab;
    @Bind(R.id.list_store_favorite_store)
    protected View mFavoriteStoreView;
    /**
     * After showFavoriteStore this holds only the part after the first "-", which must parse as an
     * integer. Null means no favorite, and every favorite-view branch checks it.
     */
    private String mFavoriteStoreId;
    @Bind(R.id.list_store_recycle_view)
    protected LockableRecyclerView mListView;
    @Bind(R.id.list_store_sliding_layout)
    protected SlidingUpPanelLayout mSlidingUpPanelLayout;
    @Bind(R.id.list_store_transparent_view)
    protected View mTransparentView;
    @Bind(R.id.list_store_whiteSpace_view)
    protected View mWhiteSpaceView;
    /**
     * Replaced by a new adapter on each updateStoreListAdapter call and null before the first one.
     */
    private HeaderStoreAdapter mHeaderAdapter;
    private SupportMapFragment mMapFragment;
    /**
     * Stays null until setUpClustering runs, and until then updateStoreListAdapter adds no
     * markers.
     */
    private ClusterManager mClusterManager;
    private LatLng mLocation;
    /**
     * Null until setUpMapIfNeeded gets a map from mMapFragment.
     */
    private GoogleMap mMap;
    private DialogDecathlon mEnableLocationDialog;
    /**
     * Null means location mode, non-null means region mode; read once from the arguments.
     */
    private String mCurrentRegion;

    public static ListStoreFragment newInstance(String region) {
        ListStoreFragment fragment = new ListStoreFragment();

        Bundle args = new Bundle();
        args.putString(ARG_REGION, region);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list_stores;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get region from arguments
        mCurrentRegion = getArguments().getString(ARG_REGION);

        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mSlidingUpPanelLayout.setEnableDragViewTouchEvents(true);
        // The collapsed panel is one store row high, so one row stays visible.
        int marginBottomMap = getResources().getDimensionPixelSize(R.dimen.item_store_height);
        mSlidingUpPanelLayout.setPanelHeight(marginBottomMap);
        int mapHeight = getResources().getDimensionPixelSize(R.dimen.map_height);
        if (mCurrentRegion != null) {
            // Region mode shows no map, so the panel gets zero map height and the list starts
            // below the toolbar instead.
            mapHeight = 0;
            // update layout
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
            mListView.setLayoutParams(params);
        }
        mSlidingUpPanelLayout.setScrollableView(mListView, mapHeight);

        mSlidingUpPanelLayout.setPanelSlideListener(this);

        if (mCurrentRegion != null) {
            // Region mode locks the panel and removes the list's top padding; hide(false) hides
            // the button without animating.
            mSlidingUpPanelLayout.setSlidingEnabled(false);
            mSlidingUpPanelLayout.setmScrollableViewTopPadding(0);
            mFab.hide(false);
        }
        // mHeaderAdapter, mMap and mFavoriteStoreId are all still null here, so this call only
        // hides the transparent view and enables list scrolling.
        collapseMap();

        mSlidingUpPanelLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself, so onPanelDragged(0) runs once, after the
                        // first layout has given the panel its sizes.
                        mSlidingUpPanelLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        mSlidingUpPanelLayout.onPanelDragged(0);
                    }
                });

        // initialize map
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The map fragment is created in both modes, but only location mode adds it, so region
        // mode commits an empty transaction.
        mMapFragment = SupportMapFragment.newInstance();
        if (mCurrentRegion == null) {
            fragmentTransaction.add(R.id.list_store_map_container, mMapFragment, "map");
        }
        fragmentTransaction.commit();


        mWhiteSpaceView.setVisibility(View.VISIBLE);

        mListView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(mHeaderAdapter);

        // Must run before the requests below, because it sets mFavoriteStoreId, which the region
        // branch reads.
        showFavoriteStore();

        // onLocationError shows this dialog while there is no location, and onLocationChanged
        // dismisses it once a location exists.
        mEnableLocationDialog = new DialogDecathlon(getActivity(), R.string.settings_notification_geoloc_title);
        mEnableLocationDialog.setBodyText(getString(R.string.settings_notification_geoloc_description));
        // The dialog cannot be dismissed by back or an outside tap. Retry closes it and asks for
        // location again, and cancel finishes the activity.
        mEnableLocationDialog.setCancelable(false);
        // Set negative and positive button with corresponding behaviors
        mEnableLocationDialog.manageNegativeButton(0, null, null)
                             .managePositiveButton(0, getString(R.string.generic_retry_button), new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     mEnableLocationDialog.dismiss();
                                     checkLocationAppSetting();
                                 }
                             })
                             .manageNegativeButton(0, getString(R.string.generic_cancel), new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     mEnableLocationDialog.dismiss();
                                     mParentActivity.finish();
                                 }
                             });
        if (mCurrentRegion == null) {
            // Location tracking starts only if Play services report SUCCESS. Otherwise the error
            // dialog is shown, and cancelling it finishes the activity.
            int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
            if (status == ConnectionResult.SUCCESS) {
                startLocating(true);
            } else {
                //ask user to update google play services and manage the error.
                GooglePlayServicesUtil.showErrorDialogFragment(status, getActivity(), status, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        //further more stopping the user to do anything in the app.
                        getActivity().finish();
                    }
                });
            }
        } else {
            // Region mode needs no location: the region's stores are listed from Realm at once,
            // and only the favorite's schedules are requested separately.
            getStoresSchedules(StoresQuery.findStoreByRegion(mRealm, mCurrentRegion), false);
            if(mFavoriteStoreId != null) getFavoriteStoreSchedules(Integer.valueOf(mFavoriteStoreId));
        }
    }



    /**
     * Sets up the map once it is available and moves the camera to the current location
     */
    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // getMap can return null while the map is not ready; mMap then stays null and the next
            // call tries again.
            mMap = mMapFragment.getMap();

            if (mMap != null) {
                // The my-location layer is turned on only when location permission is granted, and
                // moveToMyLocation relies on it.
                if (PermissionsUtils.isLocationPermissionEnable(getContext())) {
                    mMap.setMyLocationEnabled(true);
                }
                UiSettings settings = mMap.getUiSettings();
                settings.setMapToolbarEnabled(false);
                settings.setCompassEnabled(false);
                settings.setZoomControlsEnabled(false);
                settings.setMyLocationButtonEnabled(false);

                mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {
                        // The tapped marker's title is matched to a store by name; a title that
                        // matches no store opens nothing.
                        Store storeSelected = StoresQuery.findStoreByName(mRealm, marker.getTitle());
                        if (storeSelected != null) {
                            AnalyticsUtils.clickMapMarker(storeSelected.getName(), storeSelected.getId());
                            Intent intentDetail = new Intent(getActivity(), StoreDetailActivity.class);
                            // Same extra key as selectFavoriteStore, so StoreDetailActivity
                            // receives a long store id from both paths.
                            intentDetail.putExtra("arg.store.id", storeSelected.getId());
                            startActivity(intentDetail);
                        }
                    }
                });

                if (mCurrentLocation != null) {
                    mLocation = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                    moveToInitial();
                }
                // Clustering is created only once the map exists; store markers are added later by
                // updateStoreListAdapter.
                setUpClustering();
            }
        } else {
            // The map is already set up, so a later call only moves the camera to the newest
            // location.
            if (mCurrentLocation != null) {
                mLocation = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                moveToInitial();
            }
        }
    }

    private void moveToInitial() {
        // Jumps without animation to zoom 10 centered on mLocation, so mMap and mLocation must
        // both be set.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(mLocation, 10)));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only location mode with a known position sets up the map on resume; otherwise
        // onLocationChanged does it later.
        if (mCurrentRegion == null && mCurrentLocation != null) {
            setUpMapIfNeeded();
        }
    }

    @Override
    public void onLocationChanged() {
        // Map setup runs first so that mClusterManager exists when calculateStoreAroundMe rebuilds
        // the list, and the markers are added in the same pass.
        setUpMapIfNeeded();
        calculateStoreAroundMe();
        if (mFavoriteStoreId != null) getFavoriteStoreSchedules(Integer.valueOf(mFavoriteStoreId));

        if (mCurrentLocation != null) mEnableLocationDialog.dismiss();
    }

    @Override
    public void onLocationError() {
        // The dialog appears only if no location was ever obtained; an error after a fix keeps the
        // last location and shows nothing.
        if (mCurrentLocation == null) {
            mEnableLocationDialog.show();
        }
    }

    private void setUpClustering() {
        // create clustering
        mClusterManager = new ClusterManager<MyClusterItem>(getContext(), mMap);
        mClusterManager.setRenderer(new SimpleClusterRenderer(getContext(), mMap, mClusterManager));
        // The cluster manager receives camera changes so it re-clusters on zoom, and receives
        // marker clicks so it can handle taps on clusters.
        mMap.setOnCameraChangeListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
    }

    /**
     * method called after an interaction with SlidingPane (swipe top)
     */
    private void collapseMap() {
        // Map shrinks back: the adapter shows its spacer again and the camera returns to zoom 10
        // around the current location.
        if (mHeaderAdapter != null) mHeaderAdapter.showSpace();
        mTransparentView.setVisibility(View.GONE);
        if (mMap != null) {
            mLocation = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(mLocation, 10)));
        }
        // The list scrolls only while the map is collapsed; expandMap turns scrolling off.
        mListView.setScrollingEnabled(true);
        if (mFavoriteStoreId != null)
            AnimationUtils.animateTranslationY(mFavoriteStoreView, 0, getAnimatorListenerToShowFavoriteStore());
    }

    /**
     * method called after an interaction with SlidingPane (swipe bottom)
     */
    private void expandMap() {
        if (mHeaderAdapter != null) mHeaderAdapter.hideSpace();
        mTransparentView.setVisibility(View.INVISIBLE);
        // The camera moves only if the adapter has more rows than the threshold: 2 with a
        // favorite, 1 without. With a favorite and 2 rows it stays put; with 3 rows it frames the
        // current location and item 1.
        if (mMap != null && mCurrentLocation != null && mHeaderAdapter != null && mHeaderAdapter.getItemCount() > (mFavoriteStoreId != null ? 2 : 1)) {
            mLocation = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            LatLng firstMarker = new LatLng(mHeaderAdapter.getItem(1).getGpsX(), mHeaderAdapter.getItem(1).getGpsY());
            // The bounds cover both points with 200 pixels of padding on each side.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(mLocation).include(firstMarker).build(), 200));

        }

        mListView.setScrollingEnabled(false);
        // The favorite view slides down by its own height and is hidden when the slide ends.
        if (mFavoriteStoreId != null)
            AnimationUtils.animateTranslationY(mFavoriteStoreView, mFavoriteStoreView.getHeight(), new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view can be unbound, and so null, by the time the animation ends.
                    if (mFavoriteStoreView != null)
                        mFavoriteStoreView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
    }

    @Override
    public void onPanelSlide(View view, float v) {

    }

    /**
     * A collapsed panel means the map is expanded, and an expanded panel means the map is
     * collapsed, so the calls are crossed on purpose.
     */
    @Override
    public void onPanelCollapsed(View view) {
        expandMap();
    }

    @Override
    public void onPanelExpanded(View view) {
        collapseMap();
    }

    @Override
    public void onPanelAnchored(View view) {

    }

    @Override
    public void onItemClicked(int position) {
        // The position is unused; any tap on a row collapses the panel.
        mSlidingUpPanelLayout.collapsePane();
    }

    @OnClick(R.id.list_store_locate_fab)
    void moveToMyLocation() {
        if (mMap != null) {
            // getMyLocation stays null until the my-location layer has a fix, and then nothing
            // moves. Otherwise the camera pans over 1000 ms without changing zoom.
            if (mMap.getMyLocation() != null) {
                mLocation = new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLng(mLocation), 1000, null);
            }
        }
    }

    @OnClick(R.id.list_store_favorite_store)
    void selectFavoriteStore() {
        Intent intentDetail = new Intent(getActivity(), StoreDetailActivity.class);
        // The favorite view is hidden when there is no favorite, so a click here normally has a
        // non-null numeric id to parse.
        intentDetail.putExtra("arg.store.id", Long.valueOf(mFavoriteStoreId));
        startActivity(intentDetail);
    }

    /**
     * Distances are written to Realm first and then read back sorted, so the list order depends on
     * that first step.
     */
    private void calculateStoreAroundMe() {

        LogUtils.i("Location", "calculateStoreAroundMe !!");

        // Calculate all distance with all store compared to me
        StoresQuery.calculateDistanceWithAllStore(mRealm, mCurrentLocation);

        // Get 10 first store with min distance to me
        List<Store> storeNear = StoresQuery.findAllSortedByDistance(mRealm);

        if (storeNear != null && storeNear.size() > 0) {
            // Caps the request at the nearest ten: 25 stores give 10, 4 give 4. An empty result
            // changes nothing and keeps the current list.
            storeNear = storeNear.subList(0, Math.min(10, storeNear.size()));
            getStoresSchedules(storeNear, true);
        }
    }

    /**
     * Requests schedules for the favorite store alone, writes them to Realm, then binds the stored
     * favorite to mFavoriteStoreView.
     */
    private void getFavoriteStoreSchedules(int storeId) {
        List<Integer> list = new ArrayList<>();
        list.add(storeId);
        mSubscriptions.add(new StoresSchedulesRequest(list, true)
                                   .asObservable()
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Action1<StoresSchedulesData>() {
                                       @Override
                                       public void call(StoresSchedulesData storesSchedulesData) {
                                           // Ends as the last key seen; only one id was requested,
                                           // so this is the favorite's id.
                                           long idStore = 0;
                                           for (Map.Entry<Long, StoresSchedules> storesSchedulesEntry : storesSchedulesData.data.entrySet()) {
                                               idStore = storesSchedulesEntry.getKey();
                                               if (storesSchedulesEntry.getValue() != null)
                                                   StoresQuery.updateStoreWithSchedule(mRealm, idStore, storesSchedulesEntry.getValue());
                                           }
                                           Store favStore = StoresQuery.findStoreById(mRealm, idStore);
                                           if (favStore != null)
                                               new StoreHolder(mParentActivity, mFavoriteStoreView).bindStore(favStore);

                                       }
                                   }, new Action1<Throwable>() {
                                       // Failures are ignored, and the favorite view keeps
                                       // whatever it showed before.
                                       @Override
                                       public void call(Throwable throwable) {
                                       }
                                   }));
    }

    /**
     * Shows the given stores at once, then requests their schedules. On success the schedules are
     * saved and the list is rebuilt. In location mode the rows come from findFirstStoresAroundMe
     * rather than from the given list.
     */
    private void getStoresSchedules(final List<Store> stores, final boolean byLocation) {
        Log.i("Location", "getStoresSchedules !! ");
        List<Integer> storesInt = new ArrayList<>();
        for (Store store : stores) {
            // The cast to int keeps only the low 32 bits of each long id.
            storesInt.add((int) store.getId());
        }
        displayStoreList(stores);
        mSubscriptions.add(new StoresSchedulesRequest(storesInt, true)
                                   .asObservable()
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Action1<StoresSchedulesData>() {
                                       @Override
                                       public void call(StoresSchedulesData storesSchedulesData) {
                                           for (Map.Entry<Long, StoresSchedules> storesSchedulesEntry : storesSchedulesData.data.entrySet()) {
                                               // Entries with a null key or value are skipped, so
                                               // those stores keep their previous schedule.
                                               if (storesSchedulesEntry.getValue() != null && storesSchedulesEntry.getKey() != null)
                                                   StoresQuery.updateStoreWithSchedule(mRealm, storesSchedulesEntry.getKey(), storesSchedulesEntry.getValue());
                                           }
                                           List<Store> list = stores;
                                           if (byLocation) list = StoresQuery.findFirstStoresAroundMe(mRealm);
                                           updateStoreListAdapter(list);
                                       }
                                   }, new Action1<Throwable>() {
                                       // On failure the list built by displayStoreList stays as it
                                       // is, without fresh schedules.
                                       @Override
                                       public void call(Throwable throwable) {

                                       }
                                   }));
    }

    private void displayStoreList(List<Store> list) {
        updateStoreListAdapter(list);

        // The favorite view slides into place, and the shared listener makes it visible when the
        // slide starts.
        if (mFavoriteStoreId != null)
            AnimationUtils.animateTranslationYByY(mFavoriteStoreView, -(355), 0, getAnimatorListenerToShowFavoriteStore());


    }

    /**
     * Builds a new adapter on each call. Region mode keeps every store, and location mode keeps at
     * most 10. For example, 14 stores give 10 rows and 10 markers. In location mode markers are
     * placed only once mClusterManager exists, which means setUpClustering has run.
     */
    protected void updateStoreListAdapter(List<Store> list) {
        int nbStores;
        if (mCurrentRegion != null)
            nbStores = list.size();
        else
            nbStores = Math.min(10, list.size());
        // The last argument tells the adapter whether a favorite store is shown.
        mHeaderAdapter = new HeaderStoreAdapter(mParentActivity, list.subList(0, nbStores), this, mFavoriteStoreId != null);

        if (mCurrentRegion != null) {
            // Region mode has no map behind the list, so the adapter's spacer is hidden.
            mHeaderAdapter.hideSpace();
        } else if (mClusterManager != null) {
            // clear clutter before adding new markers
            mClusterManager.clearItems();
            for (Store store : list.subList(0, Math.min(list.size(), 10))) {
                LatLng pos = new LatLng(store.getGpsX(), store.getGpsY());
                mClusterManager.addItem(new MyClusterItem(store.getId(), pos, store.getName()));
            }
            // Added items appear on the map only after cluster() runs.
            mClusterManager.cluster();
        }

        // Each rebuild attaches a new adapter, so the list scroll position can reset.
        mListView.setAdapter(mHeaderAdapter);
        mHeaderAdapter.notifyDataSetChanged();
    }

    protected void showFavoriteStore() {
        mFavoriteStoreId = MyDktInfoDataQuery.getFavoriteStoreId(mRealm);
        if (mFavoriteStoreId != null) {
            // The stored id must contain a "-", or reading element 1 throws.
            String[] splitStoreType = mFavoriteStoreId.split("-");
            // Keep only the id part that follows the first "-"
            mFavoriteStoreId = splitStoreType[1];
            getFavoriteStoreSchedules(Integer.valueOf(mFavoriteStoreId));
        } else mFavoriteStoreView.setVisibility(View.GONE);
    }

    protected Animator.AnimatorListener getAnimatorListenerToShowFavoriteStore() {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Guards against views that unbind has already set to null.
                if (mFavoriteStoreView != null)
                    mFavoriteStoreView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

}
