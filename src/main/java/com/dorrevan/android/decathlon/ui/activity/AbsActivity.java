/*
 * Base activity that sets up the layout, storage and view binding in a fixed order, and tracks
 * connectivity for error messages. onCreate inflates the subclass layout, then setupData opens a
 * Realm and a subscription set, then setupUI binds views, so mRealm exists before any subclass UI
 * code runs. onResume and onPause form a pair: one registers with EventBus and renews the
 * subscription set, the other unregisters and unsubscribes it. mIsOffline is read at resume and
 * updated by ConnectivityEvent.Change events, and displayErrorSnackbar uses it to pick a message.
 * displayFullScreenError covers the screen and makes back leave the task.
 */
package com.dorrevan.android.decathlon.ui.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.DragEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.instabug.library.Instabug;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.network.event.ConnectivityEvent;
import com.dorrevan.android.decathlon.network.manager.DkConnectivityManager;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;
import com.dorrevan.android.decathlon.utils.LocaleUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;

import de.greenrobot.event.EventBus;

import hugo.weaving.DebugLog;

import io.realm.Realm;

import java.util.Date;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

/**
 * Notre activity générale !
 */
public abstract class AbsActivity extends AppCompatActivity {

    /**
     * Static, so every activity instance reads and toggles the same flag through
     * switchInStoreMode.
     */
    public static boolean isInStoreMode;
    protected Realm mRealm;
    protected CompositeSubscription mSubscriptions;
    /**
     * True only when the status is CONNECTIVITY_STATUS_NOT_REACHABLE; any other status counts as
     * online.
     */
    public boolean mIsOffline;
    /**
     * Records what setupUI did, so onDestroy unbinds ButterKnife only when it actually bound.
     */
    private boolean mIsBound;
    private boolean mIsInstabug = false;
    /**
     * Set by displayFullScreenError; once true, onBackPressed closes the task instead of going
     * back.
     */
    private boolean mShouldDisableBack = false;

    public void switchInStoreMode() {
        isInStoreMode = !isInStoreMode;
    }

    /**
     * Called in onCreate before setupData, so the layout cannot depend on mRealm.
     */
    protected abstract @LayoutRes
    int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before setupUI, because ButterKnife looks up views in it.
        setContentView(getLayoutResId());
        setupData();
        setupUI(savedInstanceState, true);
        if (mIsInstabug) {
            createButton();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onPause unsubscribes the set, and an unsubscribed CompositeSubscription immediately
        // unsubscribes anything added to it, so a new set is needed here.
        if (mSubscriptions.isUnsubscribed()) mSubscriptions = new CompositeSubscription();

        // Check if we need to refresh data (every 20 minutes).
        Date date = new Date();
        // Holds the timestamp in milliseconds of the last refresh, not an interval. Example:
        // stored 1,000,000 and now 2,300,000 gives 1,300,000, which is over 1,200,000 (20
        // minutes), so the new time is stored and setupData runs again.
        long refreshInterval = SharedPreferencesUtils.getRefreshDate(this);
        if (date.getTime() - refreshInterval > 1200000L){
            SharedPreferencesUtils.setRefreshDate(this, date.getTime());
            // setupData reassigns both mRealm and mSubscriptions.
            setupData();
        }

        // Events are delivered only while resumed; onPause unregisters to keep the pair balanced.
        EventBus.getDefault().register(this);
        // Re-read on resume because connectivity events sent while paused were not received.
        mIsOffline = DkConnectivityManager.getConnectivityStatus() == DkConnectivityManager.ConnectivityStatusEnum.CONNECTIVITY_STATUS_NOT_REACHABLE;
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        // Drops every subscription in the set, including those added by subclasses such as the
        // toolbar badges.
        mSubscriptions.unsubscribe();
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        if (mIsBound) {
            ButterKnife.unbind(this);
        }

        // Closes the Realm that setupData opened.
        mRealm.close();

        super.onDestroy();
    }

    /**
     * Picks the no-network text when mIsOffline is true, otherwise the retry-later text.
     */
    public void displayErrorSnackbar(View view) {
        if (mIsOffline) {
            Snackbar.make(view, R.string.generic_error_no_network_label, Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(view, R.string.generic_error_retry_later_label, Snackbar.LENGTH_SHORT).show();
        }
    }

    public void displayFullScreenError() {
        // Text, button label and target URL all come from config stored in Realm; the button opens
        // that URL with ACTION_VIEW.
        EmptyStateView view = new EmptyStateView(this).noMargin()
                .setText(ConfigQuery.getForceOfflineMessage(mRealm))
                .setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, 0, ConfigQuery.getForceOfflineButton(mRealm))
                .setButtonOnClickListener(EmptyStateView.ButtonType.PRIMARY_BUTTON, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(ConfigQuery.getForceOfflineUrl(mRealm)));
                        startActivity(intent);

                    }
                }).show();
        // Solid and taking the touches, it covers the screen below.
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
        // From here on, back finishes the task, because the overlay has no way to be dismissed.
        mShouldDisableBack = true;
        // Added to the decor view's root so it sits above the activity content.
        ViewGroup rootview = (ViewGroup) getWindow().getDecorView().getRootView();
        rootview.addView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored language and country after each configuration change; if either is
        // null, the locale is left as it is.
        String language = ConfigQuery.findLanguage(mRealm);
        String country = ConfigQuery.findCountry(mRealm);
        if (language != null && country != null) {
            Locale locale = new Locale(language, country);
            LocaleUtils.setLocale(this, locale);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ConnectivityEvent.Change event) {
        onConnectivityChange(event.connectivityStatus, event.isAirplaneModeOn);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true keeps the menu displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        if (!mShouldDisableBack) {
            super.onBackPressed();
        } else {
            // finishAffinity needs API 16; older versions end the whole process instead.
            if (Build.VERSION.SDK_INT >= 16) {
                finishAffinity();
            } else {
                System.exit(0);
            }
        }
    }

    /**
     * Initialise le modèle back de la vue.
     */
    protected void setupData() {
        // Called from onCreate and again from onResume when the 20-minute refresh is due.
        mRealm = Realm.getDefaultInstance();
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Initialise l'UI de l'activity.
     *
     * @param savedInstanceState Le bundle
     * @param bind               Si on bind avec butterknife
     */
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        // When bind is false, views are not bound, and mIsBound stays false so onDestroy skips
        // unbinding.
        if (bind) {
            ButterKnife.bind(this);
        }
        mIsBound = bind;
    }

    protected final View getContentView() {
        // Returns the view with id coordinator_layout, or null if the layout has none.
        return findViewById(R.id.coordinator_layout);
    }

    @DebugLog
    protected void onConnectivityChange(DkConnectivityManager.ConnectivityStatusEnum connectivityStatus, boolean isAirplaneModeOn) {
        // Subclasses that override this should call super, or mIsOffline stops following
        // connectivity events.
        mIsOffline = connectivityStatus == DkConnectivityManager.ConnectivityStatusEnum.CONNECTIVITY_STATUS_NOT_REACHABLE;
    }

    private void createButton() {
        // Builds a full-size overlay holding a floating button. A long press drags the button, a
        // drop places it on the left edge at the drop height, and a click opens Instabug.
        final View buttonInstabug = getLayoutInflater().inflate(R.layout.instabug_button, null, true);
        buttonInstabug.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final View button = buttonInstabug.findViewById(R.id.floating);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        button.setTag("InstabugButton");
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The drag carries the button tag as plain text, both as the item and as the clip
                // label.
                ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());

                ClipData dragData = new ClipData((CharSequence) v.getTag(), new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
                v.startDrag(dragData, myShadow, v, 0);
                return false;
            }
        });
        buttonInstabug.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                boolean eventHandled = true;
                final int action = event.getAction();
                switch (action) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        v.invalidate();
                        // The overlay is hidden while dragging, so only the drag shadow shows.
                        buttonInstabug.setVisibility(View.INVISIBLE);
                        break;
                    case DragEvent.ACTION_DROP:
                        // x is fixed at 0, so the button always snaps to the left edge; only the
                        // vertical drop position is kept.
                        float x = 0.0f;
                        float y = event.getY();
                        button.setX(x);
                        button.setY(y);
                        buttonInstabug.setVisibility(View.VISIBLE);
                        v.invalidate();
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        break;
                    default:
                        // Actions not listed above report the event as not handled.
                        eventHandled = false;
                        break;
                }
                return eventHandled;
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Instabug.invoke();
            }
        });

        // Attached to the window root, like the full-screen error, so it floats above the content.
        ViewGroup rootview = (ViewGroup) getWindow().getDecorView().getRootView();
        rootview.addView(buttonInstabug);
    }

}
