/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions.RxPermissions): Android's own permission check, and its request through a headless fragment of the (support) activity. */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private static RxPermissions sSingleton;

    private Context mContext;

    private RxPermissions() {
    }

    /**
     * The latest context given is the one requests are made from.
     */
    public static synchronized RxPermissions getInstance(Context context) {
        if (sSingleton == null) sSingleton = new RxPermissions();
        sSingleton.mContext = context;
        return sSingleton;
    }

    /**
     * Emits once: true when every permission is granted, asking the user for the missing ones
     * first. Outside a FragmentActivity nobody can be asked, so missing ones give false.
     */
    public Observable<Boolean> request(final String... permissions) {
        final Context context = mContext;
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                // Outside a FragmentActivity this stub gives false for missing permissions, while
                // the library starts its own activity so it can ask from any context.
                if (allGranted(context, permissions) || !(context instanceof FragmentActivity)) {
                    subscriber.onNext(allGranted(context, permissions));
                    subscriber.onCompleted();
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        PermissionsFragment fragment = new PermissionsFragment();
                        fragment.mPermissions = permissions;
                        fragment.mSubscriber = subscriber;
                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                                .add(fragment, PermissionsFragment.class.getName()).commitNowAllowingStateLoss();
                    }
                });
            }
        });
    }

    private static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;

        private String[] mPermissions;
        private Subscriber<? super Boolean> mSubscriber;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (mPermissions != null) requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                mSubscriber.onNext(granted);
                mSubscriber.onCompleted();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
