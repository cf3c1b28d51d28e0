/*
 * Hosts the sign-up web page in a fragment and finishes as soon as a token is present. setupData
 * subscribes to the TokenData table through the base Realm and checks DataSynchronizer.hasToken on
 * each emission. The fragment's login callback writes the returned user data on a background
 * thread, or logs the errors. No extras are needed, and the screen only closes; it never opens
 * another activity.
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
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.WebViewFragmentMenu;
import com.dorrevan.android.decathlon.utils.FragmentManagerUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignUpActivity extends AbsToolbarActivity {

    /**
     * The token observer is kept apart from mSubscriptions so that it can be replaced when
     * setupData runs again, and dropped in onDestroy.
     */
    private Subscription mTokenSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean forceUI) {
        super.setupUI(savedInstanceState, forceUI);

        setTitle(R.string.generic_signup_button);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setupWebView();
    }

    @Override
    protected void setupData() {
        super.setupData();

        // Dropping the previous subscription first leaves a single observer alive if setupData
        // runs more than once.
        if (mTokenSubscription != null) {
            mTokenSubscription.unsubscribe();
        }
        mTokenSubscription = mRealm
                .where(TokenData.class)
                .findAllAsync()
                .asObservable()
                .subscribe(new Action1<RealmResults<TokenData>>() {
                    @Override
                    public void call(RealmResults<TokenData> tokens) {
                        // The emitted results are not inspected. Any change to TokenData just
                        // triggers a fresh token check, and the screen finishes once a token
                        // exists.
                        if (DataSynchronizer.hasToken()) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // This observer is stopped here because it is not part of mSubscriptions.
        if (mTokenSubscription != null) {
            mTokenSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Unlike the sign-in intent, this one needs no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    /**
     * Setup webview
     */
    private void setupWebView() {
        // Loads the sign-up URL from the stored config. The second argument is false here, while
        // the sign-in screen passes true.
        WebViewFragmentMenu fragment = WebViewFragmentMenu.newInstance(DecathlonServiceManager.getUnencryptedUrl(ConfigQuery.findSignupUrl(mRealm)), false);
        fragment.setListener(new WebViewFragmentMenu.OnLoginListener() {
            @Override
            public void onLogin(MyDktInfo user) {
                // On success the user data is written on the io scheduler, with callbacks on the
                // main thread. Completion and errors are only logged, and closing the screen is
                // left to the token observer.
                if (user.success) {
                    mSubscriptions.add(MyDktInfoDataFactory.asObservable(user.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Void>() {

                                @Override
                                public void onCompleted() {
                                    LogUtils.d(SignInActivity.class.getSimpleName(), "onCompleted writting user data");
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
                    // A failed login is wrapped in a DecathlonException only to log its message,
                    // and the user stays on the page.
                    DecathlonException decathlonException = new DecathlonException(user.errors);
                    LogUtils.e(SignInActivity.class.getSimpleName(), decathlonException.getMessage(), decathlonException.getCause());
                }
            }
        });
        FragmentManagerUtils.replaceFragment(this, R.id.fragment_container, fragment);
    }
}
