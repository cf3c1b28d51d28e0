/*
 * Shows one store's detail page: a map with a pin, distance, address, contact links, weekly hours,
 * event cards, services and a review summary. newInstance puts the store id in the arguments;
 * setupData loads mStore from Realm by that id and starts two background requests whose results
 * arrive on the main thread. The store info result feeds loadInfoByStoreInfo and the reviews
 * result feeds the rating views. When no store matches, onActivityCreated shows an empty state and
 * the map lifecycle calls are skipped, as the MapView was never created. mReviewList and
 * mStatusGooglePlay, set during loading, are read later by the click handlers.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.animation.Animator;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Rating;
import com.torrodex.decathlonservices.data.osmose.realm.NationalEvent;
import com.torrodex.decathlonservices.data.osmose.realm.Schedule;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.torrodex.decathlonservices.data.osmose.realm.StoreEvent;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.data.osmose.realm.StoreService;
import com.torrodex.decathlonservices.request.osmose.impl.stores.StoreInfosRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.review.ReviewList;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.network.request.ReviewsRequest;
import com.dorrevan.android.decathlon.ui.activity.impl.product.ListReviewsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.ServiceDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoreDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.AnimationUtils;
import com.dorrevan.android.decathlon.utils.ColorUtils;
import com.dorrevan.android.decathlon.utils.DateUtils;
import com.dorrevan.android.decathlon.utils.IntentUtils;
import com.dorrevan.android.decathlon.utils.LocaleUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.MathUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.stores.StoreEventCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StoreDetailFragment extends AbsFragment {

    /**
     * Bundle key under which newInstance stores the store id and onActivityCreated reads it back.
     */
    public static final String ARG_STORE_ID = "arg.store.id";

    /**
     * Create the fragment through this method, because onActivityCreated reads the id from the
     * arguments, and a fragment built with the bare constructor has no arguments bundle.
     */
    public static StoreDetailFragment newInstance(long storeId) {
        StoreDetailFragment f = new StoreDetailFragment();

        Bundle args = new Bundle();
        args.putLong(ARG_STORE_ID, storeId);
        f.setArguments(args);

        return f;
    }

    @Bind(R.id.store_detail_map_view)
    MapView mMapView;
    @Bind(R.id.store_detail_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.store_detail_fab)
    FloatingActionButton mFab;
    @Bind(R.id.store_detail_app_bar_layout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.store_detail_collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.store_detail_main_container)
    LinearLayout mMainContainer;
    @Bind(R.id.store_detail_reviews_rating_bar)
    RatingBar mStoreRatingStar;
    @Bind(R.id.store_detail_reviews_text)
    TextView mStoreRatingText;
    @Bind(R.id.store_detail_distance_to_me)
    TextView mDistanceToMe;
    @Bind(R.id.store_detail_address)
    TextView mAddress;
    @Bind(R.id.store_detail_schedules_container)
    View mSchedulesMainContainer;
    @Bind(R.id.store_detail_schedules)
    TextView mSchedules;
    @Bind(R.id.store_detail_schedules_icon)
    ImageView mSchedulesIcon;
    @Bind(R.id.store_detail_standard_schedules_container)
    LinearLayout mSchedulesContainer;
    @Bind(R.id.store_detail_cell_phone)
    TextView mCellPhone;
    @Bind(R.id.store_detail_email)
    TextView mEmail;
    @Bind(R.id.store_detail_facebook_link)
    TextView mFbLink;
    @Bind(R.id.store_detail_layout_facebook)
    View mLayoutFacebook;
    @Bind(R.id.store_detail_update_play_services)
    TextView mTextErrorServices;
    @Bind(R.id.store_detail_update_button_play_services)
    Button mButtonErrorServices;
    @Bind(R.id.store_detail_empty_layout)
    View mEmptyLayout;
    @Bind(R.id.store_detail_empty_view)
    EmptyStateView mEmptyView;

    /**
     * Loaded from Realm by mStoreId in setupData. Null means the id matched no store, which
     * switches the page to its empty state and skips every map lifecycle call.
     */
    protected Store mStore;
    protected long mStoreId;
    /**
     * Set by the store info request callback and read only after that, by loadInfoByStoreInfo and
     * the builders it calls.
     */
    protected StoreInfo mStoreInfo;

    /**
     * Number of days ahead within which dated schedules and events become cards; permanent events
     * are shown regardless of it.
     */
    public static final int PERIOD_TO_DISPLAY_IN_CARD_FORMAT = 30;
    /**
     * Created in onActivityCreated and used to inflate the schedule rows, the event block with its
     * cards, and the service rows.
     */
    private LayoutInflater mInflater;
    /**
     * Result code of the Play services check in loadInfoByStore, reused by
     * updateGooglePlayServices to build the matching resolution intent.
     */
    private int mStatusGooglePlay;
    /**
     * Set only when a review response has at least one review, so null also covers stores with
     * zero reviews.
     */
    private ReviewList mReviewList;
    /**
     * Key of the nested bundle that holds the MapView's own saved state inside the fragment's
     * state.
     */
    private static final String BUNDLE_KEY_MAP_STATE = "mapData";
    /**
     * Hides the FAB once the app bar has collapsed to within one toolbar height of fully
     * collapsed, and shows it otherwise. For example, with a total scroll range of 400 px and a 56
     * px toolbar, the FAB hides once the offset reaches -344 or lower. The null check covers
     * callbacks arriving after unbind has cleared mToolbar.
     */
    private final AppBarLayout.OnOffsetChangedListener mOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (mToolbar != null) {
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - mToolbar.getHeight()) {
                    mFab.hide();
                } else {
                    mFab.show();
                }
            }
        }
    };


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_store_detail;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the share item; any other item is passed to the superclass.
        return item.getItemId() == R.id.menu_store_share || super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // mStoreId must be set before super.onActivityCreated, because mStore, tested right after
        // that call, is looked up by this id in setupData.
        mStoreId = getArguments().getLong(ARG_STORE_ID);
        super.onActivityCreated(savedInstanceState);
        mInflater = LayoutInflater.from(getContext());
        if (mStore != null) {
            Bundle mapState = null;
            // The map's state is restored from the nested bundle written by onSaveInstanceState,
            // or the map starts fresh when there is no saved state.
            if (savedInstanceState != null) {
                mapState = savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE);
            }
            try {
                // The MapView needs onCreate before its other lifecycle calls; a failure is only
                // logged, so the address, contact and schedule data still load.
                mMapView.onCreate(mapState);

            } catch (Exception e) {
                LogUtils.e((StoreDetailFragment.class.getSimpleName()), e.getMessage(), e.getCause());
            }
            loadInfoByStore();
        }else{
            // No store matches this id, so the not-found empty state is shown with its button
            // hidden. The FAB is hidden too, since startMaps reads from mStore.
            mEmptyLayout.setVisibility(View.VISIBLE);
            mEmptyView.setText(R.string.mystore_detail_not_found_label);
            mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON,View.GONE,"").show();
            mFab.setVisibility(View.GONE);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The map writes into its own bundle, which is always stored under BUNDLE_KEY_MAP_STATE,
        // and stays empty if saving failed.
        Bundle mapState = new Bundle();
        try {
            mMapView.onSaveInstanceState(mapState);

        } catch (Exception e) {
            LogUtils.e((StoreDetailFragment.class.getSimpleName()), e.getMessage(), e.getCause());
        }
        outState.putBundle(BUNDLE_KEY_MAP_STATE, mapState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        // initStoreView runs on every resume, which is why it removes the offset listener before
        // adding it again.
        initStoreView();
        if (mStore != null) {
            try {
                mMapView.onResume();
            } catch (Exception e) {
                LogUtils.e((StoreDetailFragment.class.getSimpleName()), e.getMessage(), e.getCause());
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mStore != null) {
            try {
                mMapView.onPause();
            } catch (Exception e) {
                LogUtils.e((StoreDetailFragment.class.getSimpleName()), e.getMessage(), e.getCause());
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // onDestroy is passed to the map only when a store exists, which is the only case in which
        // onCreate was called on it.
        if (mStore != null) {
            try {
                mMapView.onDestroy();
            } catch (Exception e) {
                LogUtils.e((StoreDetailFragment.class.getSimpleName()), e.getMessage(), e.getCause());
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mStore != null) {
            try {
                mMapView.onLowMemory();
            } catch (Exception e) {
                LogUtils.e((StoreDetailFragment.class.getSimpleName()), e.getMessage(), e.getCause());
            }
        }
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        // These two buttons are looked up in the parent activity's views, not the fragment's, and
        // each is shown only when its Realm configuration flag enables it.
        ButterKnife.findById(mParentActivity, R.id.store_detail_call_store).setVisibility(ConfigQuery.shouldDisplayStoreCallButton(mRealm) ? View.VISIBLE : View.GONE);
        ButterKnife.findById(mParentActivity, R.id.store_detail_change_favorite).setVisibility(ConfigQuery.shouldDisplayStoreFavoriteButton(mRealm) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setupData() {
        super.setupData();
        // mStore stays null when no store has this id, and then neither request is started.
        mStore = StoresQuery.findStoreById(mRealm, mStoreId);
        // Both requests run on the io scheduler and deliver on the main thread, where the views
        // can be changed; their subscriptions are kept in mSubscriptions. Store info is requested
        // in the language of the current locale.
        if (mStore != null) {


            //attempt to get store info and its schedule
            mSubscriptions.add(new StoreInfosRequest(mStoreId, LocaleUtils.getLocale(getContext()).getLanguage()).asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<StoreInfo>() {
                                   @Override
                                   public void call(StoreInfo storeInfo) {
                                       // mStoreInfo is stored first because loadInfoByStoreInfo
                                       // reads it through the schedule, event and service
                                       // builders.
                                       mStoreInfo = storeInfo;
                                       loadInfoByStoreInfo();
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       // A failed store info request leaves the schedules, events
                                       // and services empty and shows the activity's error
                                       // snackbar anchored on the map view.
                                       mParentActivity.displayErrorSnackbar(mMapView);
                                   }
                               }
                    ));

            //attempt to get store rating
            mSubscriptions.add(new ReviewsRequest(ConfigQuery.findReviewUrl(mRealm),ReviewsRequest.TYPE_STORE, (int) mStore.getId(), 0, false).asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ReviewList>() {
                                   @Override
                                   public void call(ReviewList reviewList) {
                                       // Only a non-null list with a non-zero total counts as
                                       // rated; otherwise the zero-reviews label is shown and
                                       // mReviewList is left as it was.
                                       if (reviewList != null && reviewList.getTotalItemCount() != 0) {
                                           mReviewList = reviewList;
                                           // The bar is made invisible first so that it appears
                                           // through the animation below, whose listener sets it
                                           // VISIBLE as the animation starts.
                                           mStoreRatingStar.setVisibility(View.INVISIBLE);
                                           mStoreRatingStar.setRating(reviewList.getTotalAverageNote().floatValue());
                                           StringBuilder reviewsText = new StringBuilder();
                                           reviewsText.append(MathUtils.round(reviewList.getTotalAverageNote().doubleValue(), 1)).append(getString(R.string.product_detail_reviews_max_rate)).append("  ");

                                           // limitRating marks both the end of the bold part and
                                           // the index of the opening parenthesis. For example, an
                                           // average of 4.3, a max-rate string of "/5" and 12
                                           // reviews give "4.3/5  (12 reviews)", so limitRating is
                                           // 7.
                                           int limitRating = reviewsText.length();

                                           reviewsText.append("(").append(reviewList.getTotalItemCount().toString()).append(" ");

                                           // A total of exactly 1 takes the singular label and any
                                           // higher total the plural one, both lower-cased.
                                           reviewsText.append((reviewList.getTotalItemCount() > 1) ? getString(R.string.generic_reviews_label).toLowerCase() : getString(R.string.generic_review_label).toLowerCase());

                                           reviewsText.append(")");

                                           SpannableString spanCount = new SpannableString(reviewsText.toString());
                                           spanCount.setSpan(new StyleSpan(Typeface.BOLD), 0, limitRating, 0);
                                           // The underline runs from just after "(" to just before
                                           // ")". In the example above it spans index 8 up to 18
                                           // exclusive, which covers "12 reviews".
                                           spanCount.setSpan(new UnderlineSpan(), limitRating + 1, reviewsText.length() - 1, 0);
                                           mStoreRatingText.setText(spanCount);

                                           AnimationUtils.animateVisibility(mStoreRatingStar, 1,
                                                   getAnimatorListenerWithStart(mStoreRatingStar),
                                                   250);

                                       }else
                                           mStoreRatingText.setText(getString(R.string.product_reviews_zero_reviews_label));

                                       // The rating text is animated in whether or not the store
                                       // has reviews.
                                       AnimationUtils.animateVisibility(mStoreRatingText, 1,
                                               getAnimatorListenerWithStart(mStoreRatingText),
                                               250);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {

                                   }
                               }
                    ));
        }
    }

    /**
     * Makes the toolbar the activity's action bar with an up arrow; the cast requires the fragment
     * to be hosted by StoreDetailActivity.
     */
    private void initStoreView() {

        ((StoreDetailActivity) getActivity()).setSupportActionBar(mToolbar);
        ((StoreDetailActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.inflateMenu(R.menu.menu_share);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_store_share:
                        Toast.makeText(getActivity(), "SHARE", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // The title and the offset listener both need a store. Removing the listener before adding
        // it keeps exactly one registered across repeated resumes.
        if (mStore != null) {
            collapsingToolbar.setTitle(mStore.getName());
            mAppBarLayout.removeOnOffsetChangedListener(mOffsetListener);
            mAppBarLayout.addOnOffsetChangedListener(mOffsetListener);
        }
    }



    /**
     * Fills the map and the static contact fields from mStore; it is called only when mStore is
     * non-null.
     */
    private void loadInfoByStore() {
        mStatusGooglePlay = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        // With Play services available, the map is shown with a pin at the store and the camera
        // animated to zoom level 13. Otherwise the map is made INVISIBLE, so it keeps its space,
        // and the update text and button are shown in its place.
        if (mStatusGooglePlay == ConnectionResult.SUCCESS) {
            try {
                mMapView.setVisibility(View.VISIBLE);
                mTextErrorServices.setVisibility(View.GONE);
                mButtonErrorServices.setVisibility(View.GONE);
                MapsInitializer.initialize(getContext());

                // mStore is reloaded from Realm by id before its coordinates are read; gpsX is
                // used as the latitude and gpsY as the longitude.
                mStore = StoresQuery.findStoreById(mRealm, mStoreId);
                LatLng storePosition = new LatLng(mStore.getGpsX(), mStore.getGpsY());
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(storePosition)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_pin));
                mMapView.getMap().addMarker(markerOptions);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(storePosition, 13);
                mMapView.getMap().animateCamera(cameraUpdate);
            } catch (Exception e) {
                LogUtils.e(StoreDetailFragment.class.getName(), e.getMessage(), e);
            }
        }else {
            mMapView.setVisibility(View.INVISIBLE);
            mTextErrorServices.setVisibility(View.VISIBLE);
            mButtonErrorServices.setVisibility(View.VISIBLE);
        }
        // A distance of exactly 0 leaves the distance text as it is in the layout.
        if(0.0f!=mStore.getDistanceToMe()) {
            mDistanceToMe.setText(StringUtils.getFormattedDistance(mStore.getDistanceToMe()));
        }

        StringBuilder adr = new StringBuilder();
        String address = mStore.getAddress();
        String postalCode = mStore.getPostalCode();

        // The address is built from the street and a line break, then the postal code and a space,
        // then the city. For example, "1 Main St", "12345" and "Town" give "1 Main St" above
        // "12345 Town". A null street or a null postal code is left out together with its
        // separator.
        if (address != null) {
            adr.append(address).append(System.getProperty("line.separator"));
        }
        if (postalCode != null) {
            adr.append(postalCode).append(" ");
        }
        adr.append(mStore.getCity());

        mAddress.setText(adr.toString());

        // An empty phone hides its text, an empty contact URL hides the email entry, and an empty
        // Facebook URL hides the whole Facebook row; otherwise that row's link shows the store
        // name.
        if (!TextUtils.isEmpty(mStore.getPhone())) {
            mCellPhone.setText(mStore.getPhone());
        } else
            mCellPhone.setVisibility(View.GONE);

        if (TextUtils.isEmpty(mStore.getContactUrl()))
            mEmail.setVisibility(View.GONE);

        if (TextUtils.isEmpty(mStore.getFacebookUrl()))
            mLayoutFacebook.setVisibility(View.GONE);
        else
            mFbLink.setText(mStore.getName());

    }

    private void loadInfoByStoreInfo() {
        // The schedules header gets the closed or open-today label in its colour before the rows
        // are built, because addRowScheduleStore appends today's hours to this text.
        if (mStore.isClosed()) {
            Spannable spanOpen = new SpannableString(getString(R.string.mystore_list_closed_label));
            spanOpen.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_color_store_closed))
                    , 0, spanOpen.length(), 0);
            mSchedules.setText(spanOpen);
        }else {
            Spannable spanOpen = new SpannableString(getString(R.string.mystore_detail_opentoday_label));
            spanOpen.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_color_store_open))
                    , 0, spanOpen.length(), 0);
            mSchedules.setText(spanOpen);
        }

        // Events are added to mMainContainer before services, so the events block sits above the
        // services block.
        addRowScheduleStore();
        addEventsStore();
        addServicesStore();
    }

    private void addRowScheduleStore() {
        // A null standard schedule list leaves the container untouched. Otherwise the existing
        // rows are cleared first, so a repeated call does not duplicate them.
        if (mStoreInfo.getStandardSchedules() != null) {
            mSchedulesContainer.removeAllViews();
            for (Schedule schedule : mStoreInfo.getStandardSchedules()) {
                View row = mInflater.inflate(R.layout.store_detail_item_schedule, null);
                RowScheduleViewHolder rowScheduleViewHolder = new RowScheduleViewHolder(row);
                // A row counts as today's when DateUtils.getCurrentDayOfWeek equals the schedule's
                // day type; that row is highlighted and its hours are appended to the header.
                rowScheduleViewHolder.bind(schedule, DateUtils.getCurrentDayOfWeek().equals(schedule.getDayType()));
                mSchedulesContainer.addView(row);
            }
            AnimationUtils.expand(mSchedulesMainContainer, 500);
        }
    }

    private void addEventsStore() {
        // Cards from schedules and from events are gathered into one list, which is then sorted by
        // StoreEventCard's own ordering before anything is displayed.
        List<StoreEventCard> events = new ArrayList<>();
        //added a card for schedules and exeptionnal schedule
        transformSchedulesToEventCard(events);
        //added a card for each permanent event and each event within the next 30 days
        transformEventToEventCard(events);

        // When no card qualifies, nothing is inflated and mMainContainer is left unchanged.
        if (!events.isEmpty()) {
            Collections.sort(events);
            //we add the headers part for events
            View partEvent = mInflater.inflate(R.layout.store_detail_block_events, null);
            LinearLayout cardContainer = (LinearLayout) partEvent.findViewById(R.id.store_detail_container_event);

            for (StoreEventCard storeEvent : events) {
                //we add all events and we make sure that we create the good view for it
                CardEventViewHolder cardEventViewHolder = new CardEventViewHolder(mInflater, storeEvent.getEvent(), storeEvent.getType());
                cardEventViewHolder.bind();
                cardContainer.addView(cardEventViewHolder.mView);

                // we add the divider
                View divider = new View(getContext());
                divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                        , getResources().getDimensionPixelSize(R.dimen.margin_16)));
                cardContainer.addView(divider);
            }

            //display the events block only if at least one card was added
            if (cardContainer.getChildCount() > 0) {
                mMainContainer.addView(partEvent);
                AnimationUtils.expand(mMainContainer, 0);
            }
        }
    }

    private void addServicesStore() {
        // Services are appended straight into mMainContainer: one header block, then one clickable
        // row per service. A null or empty list adds nothing.
        if (mStoreInfo.getStoreServices() != null && !mStoreInfo.getStoreServices().isEmpty()) {
            View partServices = mInflater.inflate(R.layout.store_detail_block_services, null);
            mMainContainer.addView(partServices);

            for (StoreService service : mStoreInfo.getStoreServices()) {
                View row = mInflater.inflate(R.layout.store_detail_item_service, null);
                ServicesViewHolder servicesViewHolder = new ServicesViewHolder(row, service);
                servicesViewHolder.bind();
                mMainContainer.addView(row);
            }
        }
    }


    private void transformSchedulesToEventCard(List<StoreEventCard> currentEventsCard) {
        // Exceptional openings dated within the next 30 days become opening cards keyed by their
        // date. Closures are tested on their start date and keyed by their date.
        if (mStoreInfo.getExceptionalSchedules() != null && !mStoreInfo.getExceptionalSchedules().isEmpty()) {
            for (Schedule schedule : mStoreInfo.getExceptionalSchedules()) {
                if (DateUtils.isInNextXDays(schedule.getDate(), PERIOD_TO_DISPLAY_IN_CARD_FORMAT))
                    currentEventsCard.add(new StoreEventCard(schedule, schedule.getDate(), CardEventViewHolder.TYPE_OPENING));
            }
        }
        if (mStoreInfo.getClosureSchedules() != null && !mStoreInfo.getClosureSchedules().isEmpty()) {
            for (Schedule schedule : mStoreInfo.getClosureSchedules()) {
                if (DateUtils.isInNextXDays(schedule.getStartDate(), PERIOD_TO_DISPLAY_IN_CARD_FORMAT))
                    currentEventsCard.add(new StoreEventCard(schedule, schedule.getDate(), CardEventViewHolder.TYPE_CLOSURE));
            }
        }
    }

    private void transformEventToEventCard(List<StoreEventCard> currentEventsCard) {
        // National and store events become cards when they are permanent or start within the next
        // 30 days, and each card is keyed by the event's start date.
        if (mStoreInfo.getNationalEvents() != null && !mStoreInfo.getNationalEvents().isEmpty()) {
            for (NationalEvent storeEvent : mStoreInfo.getNationalEvents()) {
                if (storeEvent.getPermanent() || DateUtils.isInNextXDays(storeEvent.getStartDate(), PERIOD_TO_DISPLAY_IN_CARD_FORMAT))
                    currentEventsCard.add(new StoreEventCard(storeEvent, storeEvent.getStartDate(), CardEventViewHolder.TYPE_NATIONAL_EVENT));
            }
        }

        if (mStoreInfo.getStoreEvents() != null && !mStoreInfo.getStoreEvents().isEmpty()) {
            for (StoreEvent storeEvent : mStoreInfo.getStoreEvents()) {

                if (storeEvent.getPermanent() || DateUtils.isInNextXDays(storeEvent.getStartDate(), PERIOD_TO_DISPLAY_IN_CARD_FORMAT))
                    currentEventsCard.add(new StoreEventCard(storeEvent, storeEvent.getStartDate(), CardEventViewHolder.TYPE_STORE_EVENT));
            }
        }
    }

    /**
     * Non-static, so bind can use the fragment's context and write today's hours into the
     * fragment's mSchedules header.
     */
    public class RowScheduleViewHolder {

        @Bind(R.id.store_detail_schedules_hours)
        TextView mHours;
        @Bind(R.id.store_detail_schedules_day)
        TextView mDay;

        public RowScheduleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Builds the hours text from up to four times, where 0 means not set. All four times give
         * "a-b c-d"; with no morning end and no afternoon start the result is "a d". The afternoon
         * end is always appended once the morning start is non-zero, and a zero morning start
         * shows the day as closed.
         */
        public void bind(Schedule schedule, boolean isCurrentDay) {
            if (isCurrentDay) {
                ColorUtils.setTextColor(getContext(), mDay, R.color.text_grey_level_three);
                ColorUtils.setTextColor(getContext(), mHours, R.color.text_grey_level_three);
            }
            mDay.setText(StringUtils.getTranslationDay(getContext(), schedule.getDayType()));
            if (schedule.getAmStartTime() != 0) {
                StringBuilder hoursString = new StringBuilder();
                hoursString.append(StringUtils.getFormattedHour(getContext(), schedule.getAmStartTime()));
                if (schedule.getAmEndTime() != 0) {
                    hoursString.append("-").append(StringUtils.getFormattedHour(getContext(), schedule.getAmEndTime()));
                }

                hoursString.append(" ");

                if (schedule.getPmStartTime() != 0) {
                    hoursString.append(StringUtils.getFormattedHour(getContext(), schedule.getPmStartTime())).append("-");

                }
                hoursString.append(StringUtils.getFormattedHour(getContext(), schedule.getPmEndTime()));
                mHours.setText(hoursString.toString());

                // Only today's row extends the header, which becomes the open or closed label
                // followed by " : " and the hours.
                if (isCurrentDay) {
                    mSchedules.append(" : ");
                    mSchedules.append(hoursString.toString());
                }
            } else
                mHours.setText(getString(R.string.mystore_list_closed_label));
        }
    }

    /**
     * Shows one service title; tapping the row logs the view and opens ServiceDetailActivity with
     * the service's title, visual, body and URL.
     */
    public class ServicesViewHolder implements View.OnClickListener {

        @Bind(R.id.store_detail_item_service_title)
        TextView mTitle;
        StoreService mService;

        public ServicesViewHolder(View view, StoreService service) {
            ButterKnife.bind(this, view);
            mService = service;
            view.setOnClickListener(this);
        }

        public void bind() {
            mTitle.setText(mService.getTitle());
        }

        @Override
        public void onClick(View v) {
            AnalyticsUtils.displayServiceDetail(mStore.getName(), mStoreId, mService.getTitle());
            Intent serviceDetailIntent = ServiceDetailActivity.newIntent(getContext(), mService.getTitle()
                    , mService.getVisual(), mService.getBody(), mService.getUrl());
            startActivity(serviceDetailIntent);
        }
    }

    /**
     * Builds one event card; its type chooses both the layout to inflate and which bind overload
     * fills it.
     */
    public class CardEventViewHolder {

        /**
         * Card types set by the transform methods: the first two take the schedule card layout and
         * the other two the event card layout.
         */
        public static final int TYPE_OPENING = 0;
        public static final int TYPE_CLOSURE = 1;
        public static final int TYPE_NATIONAL_EVENT = 2;
        public static final int TYPE_STORE_EVENT = 3;

        @Bind(R.id.store_detail_card_event_title)
        TextView mCardTitle;
        @Nullable
        @Bind(R.id.store_detail_card_event_image)
        ImageView mCardImage;
        @Nullable
        @Bind(R.id.store_detail_card_event_more_information)
        TextView mCardMoreInfo;
        @Nullable
        @Bind(R.id.store_detail_card_event_month)
        TextView mMonth;
        @Nullable
        @Bind(R.id.store_detail_card_event_day_of_week)
        TextView mDayOfWeek;
        @Nullable
        @Bind(R.id.store_detail_card_event_description)
        TextView mInformation;

        View mView;
        Object mEvent;
        int mType;


        public CardEventViewHolder(LayoutInflater inflater, Object event, int type) {

            // Fields that are absent from the inflated layout stay null, so the bind overload for
            // each type must touch only views present in its layout.
            if (type == TYPE_OPENING || type == TYPE_CLOSURE) {
                mView = inflater.inflate(R.layout.store_detail_item_card_schedule, null);
                ButterKnife.bind(this, mView);
            } else {
                mView = inflater.inflate(R.layout.store_detail_item_card_event, null);
                ButterKnife.bind(this, mView);
            }
            mEvent = event;
            mType = type;
        }

        /**
         * Casts mEvent to the class that matches mType; an unknown type leaves the inflated card
         * unfilled.
         */
        public void bind() {
            switch (mType) {
                case TYPE_OPENING:
                    bind((Schedule) mEvent);
                    break;
                case TYPE_CLOSURE:
                    bind((Schedule) mEvent);
                    break;
                case TYPE_NATIONAL_EVENT:
                    bind((NationalEvent) mEvent);
                    break;
                case TYPE_STORE_EVENT:
                    bind((StoreEvent) mEvent);
                    break;
                default:
                    break;
            }
        }

        /**
         * An empty title hides the title view. The more-information link opens the event URL in
         * WebViewActivity only when URLUtil accepts the URL; otherwise the link is hidden. The
         * picture is loaded only when its URL text is non-empty; otherwise the image is hidden.
         */
        private void bind(final NationalEvent event) {

            if (!TextUtils.isEmpty(event.getDetail().getTitle())) {
                mCardTitle.setText(event.getDetail().getTitle());
            } else {
                mCardTitle.setVisibility(View.GONE);
            }

            if (URLUtil.isValidUrl(event.getDetail().getUrl())) {
                mCardMoreInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtils.displayEventDetail(mStore.getName(), mStoreId, event.getDetail().getTitle());
                        Intent webViewIntent = WebViewActivity.newIntent(getContext(), event.getDetail().getTitle(), event.getDetail().getUrl(), false);
                        startActivity(webViewIntent);
                    }
                });
            } else {
                mCardMoreInfo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(event.getDetail().getPicture())) {
                DecathlonImageLoader.displayImage(event.getDetail().getPicture(), mCardImage);
            } else {
                mCardImage.setVisibility(View.GONE);
            }
        }

        /**
         * Applies the same rules as the national event card, using the store event's detail.
         */
        private void bind(final StoreEvent event) {


            if (!TextUtils.isEmpty(event.getDetail().getTitle())) {
                mCardTitle.setText(event.getDetail().getTitle());
            } else {
                mCardTitle.setVisibility(View.GONE);
            }

            if (URLUtil.isValidUrl(event.getDetail().getUrl())) {
                mCardMoreInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtils.displayEventDetail(mStore.getName(), mStoreId, event.getDetail().getTitle());
                        Intent webViewIntent = WebViewActivity.newIntent(getContext(), event.getDetail().getTitle(), event.getDetail().getUrl(), false);
                        startActivity(webViewIntent);
                    }
                });
            } else {
                mCardMoreInfo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(event.getDetail().getPicture())) {
                DecathlonImageLoader.displayImage(event.getDetail().getPicture(), mCardImage);
            } else {
                mCardImage.setVisibility(View.GONE);
            }
        }

        /**
         * The title and the sentence depend on whether the card is an opening or a closure. The
         * sentence is the open or close label, the lower-cased generic_date_at string and the date
         * in the "d MMMM" pattern. The month name (default locale) and the day of month fill the
         * calendar badge, so 5 March gives "March" and "5"; a null date leaves the badge unset.
         */
        private void bind(final Schedule event) {

            StringBuilder detailLabel = new StringBuilder();
            if (mType == TYPE_OPENING) {
                mCardTitle.setText(getString(R.string.mystore_detail_exceptionalopening_label));
                detailLabel.append(getString(R.string.mystore_detail_store_open_label));
            } else {
                mCardTitle.setText(getString(R.string.mystore_detail_exceptionalclosing_label));
                detailLabel.append(getString(R.string.mystore_detail_store_close_label));
            }
            detailLabel.append(" ").append(getString(R.string.generic_date_at).toLowerCase());

            detailLabel.append(" ").append(StringUtils.getFormattedDate(event.getDate(), "d MMMM"));
            mInformation.setText(detailLabel.toString());

            if (event.getDate() != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(event.getDate());
                SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.getDefault());
                String month_name = month_date.format(cal.getTime());
                mMonth.setText(month_name);
                mDayOfWeek.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            }
        }

    }


    /**
     * Bound to both the FAB and the address; when IntentUtils.startMapsIntent returns false, a GPS
     * error snackbar is shown instead.
     */
    @OnClick({R.id.store_detail_fab, R.id.store_detail_address})
    public void startMaps(){
        AnalyticsUtils.detailClickNavigation(mStore.getName(), mStoreId);
        if (!IntentUtils.startMapsIntent(mParentActivity, mStore.getGpsX(),
                mStore.getGpsY(), mStore.getAddress()))
            Snackbar.make(mMapView, R.string.generic_gps_error_message, Snackbar.LENGTH_LONG).show();
    }

    @OnClick(R.id.store_detail_email)
    public void contactStore(){
        // Opens the store's contact URL in WebViewActivity; the email entry that triggers this is
        // hidden when the URL is empty.
        Intent intent = WebViewActivity.newIntent(mParentActivity, getString(R.string.mystore_detail_contact_store_title), mStore.getContactUrl(), false);
        startActivity(intent);

    }


    @OnClick(R.id.store_detail_layout_facebook)
    public void contactStoreFacebook(){
        AnalyticsUtils.facebook(mStore.getName(), mStoreId);

        // The extras are set under literal keys instead of through WebViewActivity.newIntent, so
        // they must match the keys WebViewActivity reads.
        Intent contact = new Intent(getActivity(), WebViewActivity.class);
        contact.putExtra("arg.title", getString(R.string.mystore_detail_contact_store_title));
        contact.putExtra("arg.url", mStore.getFacebookUrl());
        contact.putExtra("arg.encrypt", false);
        startActivity(contact);
    }

    @OnClick({R.id.store_detail_schedules_icon,R.id.store_detail_schedules})
    public void expandCollapseSchedules(){
        // GONE means collapsed: expand the container, turn the arrow to 180 degrees and log the
        // action. Any other visibility collapses the container and turns the arrow back to 0.
        if(mSchedulesContainer.getVisibility()==View.GONE){
            AnalyticsUtils.displayOtherHour(mStore.getName(), mStoreId);
            AnimationUtils.expand(mSchedulesContainer, 0);
            mSchedulesIcon.animate().rotation(180).start();
        }else {
            AnimationUtils.collapse(mSchedulesContainer, 0);
            mSchedulesIcon.animate().rotation(0).start();
        }
    }

    @OnClick({R.id.store_detail_call_store, R.id.store_detail_cell_phone})
    public void callStore(){
        // Does nothing when the store has no phone number. In that case the phone text is also
        // hidden, while the separate call button's visibility depends only on configuration.
        if(!TextUtils.isEmpty(mStore.getPhone())) {
            AnalyticsUtils.callStore(mStore.getName(), mStoreId);
            // Spaces are stripped before the tel URI is built, so "01 23 45" becomes "tel:012345".
            // ACTION_DIAL opens the dialer without placing the call, and a failure to start it is
            // ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mStore.getPhone().replace(" ", "").trim()));
            try {
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.store_detail_change_favorite)
    public void changeFavorite(){
        Snackbar.make(mMapView,"TODO",Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Unlike viewReviews, this opens the review list even when no reviews were loaded.
     */
    @OnClick(R.id.store_detail_rate_store)
    public void rateStore(){
        // The reviews list shows the page's rating; a store with no review yet has 0 of 0.
        Rating rating = mReviewList != null
                ? new Rating(mReviewList.getTotalItemCount(),MathUtils.round(mReviewList.getTotalAverageNote(),1))
                : new Rating(0, 0d);
        startActivity(ListReviewsActivity.newIntent(getActivity(),rating,mStore.getName(),ReviewsRequest.TYPE_STORE,(int)mStore.getId()));
    }

    @OnClick({R.id.store_detail_reviews_rating_bar,R.id.store_detail_reviews_text})
    public void viewReviews(){
        // Does nothing until the review request has returned at least one review.
        if(mReviewList!=null){
            AnalyticsUtils.storePage(mStore.getName(), mStoreId);
            Rating rating = new Rating(mReviewList.getTotalItemCount(),MathUtils.round(mReviewList.getTotalAverageNote(),1));
            startActivity(ListReviewsActivity.newIntent(getActivity(),rating,mStore.getName(),ReviewsRequest.TYPE_STORE,(int)mStore.getId()));
        }
    }
    @OnClick(R.id.store_detail_update_button_play_services)
    public void updateGooglePlayServices(){
        // The status saved by loadInfoByStore serves as both the error code and the request code;
        // a null pending intent means nothing is sent.
        PendingIntent pending = null;
        try {
            pending = GooglePlayServicesUtil.getErrorPendingIntent(mStatusGooglePlay, getActivity(), mStatusGooglePlay);
            if (pending != null) {
                pending.send();
            }
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a listener that makes the view VISIBLE as the animation starts, so a view that was
     * hidden beforehand appears only once its animation runs; the other callbacks do nothing.
     */
    private static Animator.AnimatorListener getAnimatorListenerWithStart(final View viewToSetTheVisibility) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewToSetTheVisibility.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Do nothing.
            }
        };
    }
}
