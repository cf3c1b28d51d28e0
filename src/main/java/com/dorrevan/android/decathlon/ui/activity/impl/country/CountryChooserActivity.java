/*
 * Lists the available country configurations and applies the one the user picks. On a first entry,
 * setupData wipes the stored config. onResume loads the config list into the adapter and watches
 * the Config table. onCountry marks a pick and runs SettingsUtils.configObservable. Once Config
 * holds rows, the observer shows a full-screen error if the config forces offline mode. Otherwise
 * it opens the tutorial on a first entry, or, after a pick, clears history and cart and opens
 * MainActivity.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.country;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigList;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigListItem;
import com.torrodex.decathlonservices.data.osmose.realm.Config;
import com.torrodex.decathlonservices.request.osmose.impl.config.ConfigListRequest;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.dorrevan.android.decathlon.BuildConfig;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.factory.ConfigFactory;
import com.dorrevan.android.decathlon.data.factory.HistoricProductFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.tutorial.TutorialActivity;
import com.dorrevan.android.decathlon.ui.adapter.more.CountryAdapter;
import com.dorrevan.android.decathlon.ui.widget.RecyclerViewHeader;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.SettingsModeTypeUtils;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Lets the user choose the country configuration of the application.
 */

public class CountryChooserActivity extends AbsActivity implements CountryAdapter.OnCountryListener, RecyclerViewHeader.OnHeaderScrollListener {

    //Optional background, as encoded bitmap bytes
    @InjectExtra("bundle_argument_country_chooser_background")
    @Optional
    byte[] mBackground;

    //get extras arguments
    @InjectExtra("bundle_argument_country_chooser_first_enter")
    @Optional
    boolean mFirstEnter;

    /**
     * Recycler view
     */
    @Bind(R.id.countrylist_recycler_view)
    protected RecyclerView mRecyclerView;

    /**
     * Attached to the recycler view in setupUI; onHeaderScroll rescales and fades it.
     */
    @Bind(R.id.country_list_header)
    RecyclerViewHeader mHeader;

    /**
     * Recycler view adapter
     */
    protected CountryAdapter mAdapter;
    /**
     * Set in onCountry and reset by the Config observer. Outside a first entry, only a database
     * change that follows a user pick leads to MainActivity.
     */
    boolean mPassToCountry;
    int initWidth;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_country_chooser;
    }

    @Override
    protected void setupData() {
        super.setupData();
        // A missing extra counts as a first entry. Dart injection in setupUI sets the field again
        // when the extra is present.
        mFirstEnter = getIntent().getBooleanExtra("bundle_argument_country_chooser_first_enter", true);
        mAdapter = new CountryAdapter(this, new ArrayList<>(), this);
        // Clearing the config on first entry stops the Config observer from seeing old rows and
        // jumping to the tutorial before a country is picked.
        if (mFirstEnter) {
            clearConfig();
        }
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean forceUI) {
        super.setupUI(savedInstanceState, forceUI);
        // Fills mBackground and mFirstEnter; extras that are absent leave those fields untouched.
        Dart.inject(this, getIntent().getExtras());
        // The optional bytes are decoded into a bitmap for the background. Without them, a bundled
        // drawable is used.
        if (mBackground != null) {
            getContentView().setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(mBackground, 0, mBackground.length)));
        } else {
            getContentView().setBackgroundResource(R.drawable.tinder_background);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mHeader.setParallax(1.25f); //make the header faster
        mHeader.setOnHeaderScrollListener(this); //for fade in out header
        mHeader.attachTo(mRecyclerView, true);
        initWidth = mHeader.getWidth();
    }

    @Override
    protected void onResume() {
        // Both subscriptions below are added on every resume. The first fetches the config list
        // for the current settings mode and app version on the io scheduler. Its results replace
        // the adapter's rows on the main thread, and a failure shows an error snackbar.
        super.onResume();
        //fetch the config lists to display countries
        mSubscriptions.add(new ConfigListRequest(SettingsModeTypeUtils.getType().getMode(), BuildConfig.VERSION_CODE)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfigList>() {
                    @Override
                    public void call(ConfigList configList) {
                        mAdapter.reloadData(configList.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        displayErrorSnackbar(mRecyclerView);
                    }
                }));
        //observe database to start home if existing user selected new country
        mSubscriptions.add(ConfigQuery.findAll(mRealm).asObservable().subscribe(new Action1<RealmResults<Config>>() {
            @Override
            public void call(RealmResults<Config> config) {
                // An empty table means no country has been applied yet, so nothing happens until a
                // config is written.
                if (config.size() > 0) {
                    // Forced offline mode takes priority over any navigation.
                    if (ConfigQuery.shouldForceOffline(mRealm)) {
                        displayFullScreenError();
                    } else {
                        // On a first entry, any non-empty config leads to the tutorial. Otherwise,
                        // navigation needs a pending pick.
                        if (mFirstEnter) {
                            startActivity(TutorialActivity.newIntent(CountryChooserActivity.this));
                            finish();
                        } else if (mPassToCountry) {
                            // Once per pick: the deletions below change the database again
                            mPassToCountry = false;
                            // Switching country discards the browsing history and the cart before
                            // returning to MainActivity.
                            HistoricProductFactory.deleteHistory(mRealm);
                            CartProductFactory.clearCartProducts();
                            startActivity(MainActivity.newIntent(CountryChooserActivity.this));
                            finish();
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void onCountry(ConfigListItem configListItem) {
        // Set before the request so that the Config observer treats the coming database change as
        // this pick.
        mPassToCountry = true;
        mSubscriptions.add(SettingsUtils.configObservable(this, configListItem.getLanguage(), configListItem.getCountry())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        displayErrorSnackbar(mRecyclerView);
                        LogUtils.i(CountryChooserActivity.class.getSimpleName(), throwable.getMessage(), throwable.getCause());
                    }
                }));
    }

    /**
     * byteArray may be null; the injected background then stays null and the default drawable is
     * used.
     */
    public static Intent newIntent(final Context context, final byte[] byteArray, boolean firstEnter) {
        Intent intent = new Intent(context, CountryChooserActivity.class);
        intent.putExtra("bundle_argument_country_chooser_first_enter", firstEnter);
        intent.putExtra("bundle_argument_country_chooser_background", byteArray);
        return intent;
    }

    @Override
    public void onHeaderScroll(float currentAlpha) {
        // Shrinks and fades the header as currentAlpha rises. At 0.25 it is scaled to 0.75 with
        // alpha 0.5; at 0.5 it is half size and fully transparent.
        mHeader.setScaleX(1 - currentAlpha);
        mHeader.setScaleY(1 - currentAlpha);
        mHeader.setAlpha(1 - 2f * currentAlpha);
    }

    private void clearConfig() {
        // Deletes the stored config inside a single Realm transaction.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ConfigFactory.clearConfig(mRealm);
            }
        });
    }
}
