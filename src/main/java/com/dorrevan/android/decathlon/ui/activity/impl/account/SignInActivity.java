/*
 * Hosts the sign-in web page in a fragment and closes itself once a token exists. setupData
 * injects the required home flag and watches TokenData through a Realm instance of its own. Each
 * loaded emission runs startHome, which checks DataSynchronizer.hasToken. It then either opens
 * MainActivity or syncs data, and finishes in both cases. The fragment's login callback only
 * writes user data or logs errors, so leaving the screen is left to the token observer.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.torrodex.decathlonservices.data.osmose.pojo.account.MyDktInfo;
import com.torrodex.decathlonservices.data.osmose.realm.TokenData;
import com.torrodex.decathlonservices.error.DecathlonException;
import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.WebViewFragmentMenu;
import com.dorrevan.android.decathlon.utils.FragmentManagerUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignInActivity extends AbsToolbarActivity {

    @InjectExtra("bundle_argument_signin_display_home")
    boolean shouldStartHome;

    /**
     * Owned by this activity: opened in setupData for the token query and closed in onDestroy.
     */
    private Realm mTokenRealm;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void setupData() {
        super.setupData();
        // Throws IllegalStateException when the home-flag extra is missing, so launch intents must
        // be built the way newIntent builds them.
        Dart.inject(this);
        // Avoids opening a second instance if setupData runs again, because onDestroy closes only
        // the instance held here.
        if (mTokenRealm == null) {
            mTokenRealm = Realm.getDefaultInstance();
        }
        mSubscriptions.add(mTokenRealm
                .where(TokenData.class)
                .findAllAsync()
                .asObservable()
                .subscribe(new Action1<RealmResults<TokenData>>() {
                    @Override
                    public void call(RealmResults<TokenData> tokens) {
                        // Skips emissions whose async results have not loaded yet. The token check
                        // reads DataSynchronizer, not these results.
                        if (tokens.isLoaded()) {
                            startHome();
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTokenRealm != null) {
            mTokenRealm.close();
            // Nulling the field makes a later setupData open a new instance instead of reusing a
            // closed one.
            mTokenRealm = null;
        }
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean forceUI) {
        super.setupUI(savedInstanceState, forceUI);

        setTitle(R.string.generic_login_button);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setupWebView();
    }

    public static Intent newIntent(Context context, boolean shouldStartHome) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("bundle_argument_signin_display_home", shouldStartHome);
        return intent;
    }

    /**
     * Setup webview
     */
    private void setupWebView() {

        // The sign-in URL comes from the stored config and passes through getUnencryptedUrl. The
        // second argument is true here, while the sign-up screen passes false.
        WebViewFragmentMenu fragment = WebViewFragmentMenu.newInstance(DecathlonServiceManager.getUnencryptedUrl(ConfigQuery.findSigninUrl(mRealm)), true);
        fragment.setListener(new WebViewFragmentMenu.OnLoginListener() {
            @Override
            public void onLogin(MyDktInfo user) {
                // On success the user data is written on the io scheduler, with callbacks on the
                // main thread. On failure the server errors are wrapped in a DecathlonException
                // only so they can be logged.
                if (user.success) {
                    mSubscriptions.add(MyDktInfoDataFactory.asObservable(user.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Void>() {

                                @Override
                                public void onCompleted() {
                                    LogUtils.d(SignInActivity.class.getSimpleName(), "onCompleted writing user data");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.e(SignInActivity.class.getSimpleName(), e.getMessage(), e.getCause());
                                }

                                @Override
                                public void onNext(Void aVoid) {
                                    //nothing
                                }
                            }));
                } else {
                    DecathlonException decathlonException = new DecathlonException(user.errors);
                    LogUtils.e(SignInActivity.class.getSimpleName(), decathlonException.getMessage(), decathlonException.getCause());
                }

            }
        });
        FragmentManagerUtils.replaceFragment(this, R.id.fragment_container, fragment);
    }

    private void startHome() {
        // Without a token nothing happens and the screen stays open, which is why every emission
        // can safely call this.
        if (DataSynchronizer.hasToken()) {
            if (shouldStartHome) {
                startActivity(MainActivity.newIntent(this));
            } else {
                DataSynchronizer.syncData();
            }
            finish();
        }
    }
}
