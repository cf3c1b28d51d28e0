package com.dorrevan.android.decathlon.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.network.event.ConnectivityEvent;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import rx.subscriptions.CompositeSubscription;

/**
 * Notre fragment général ! The fragment counterpart of AbsActivity: the layout comes from
 * getLayoutResId, and setupData then setupUI run once the view and its activity exist.
 */
public abstract class AbsFragment extends Fragment {

    /**
     * Every host of these fragments is an AbsActivity.
     */
    protected AbsActivity mParentActivity;
    protected Realm mRealm;
    protected CompositeSubscription mSubscriptions;

    protected abstract @LayoutRes
    int getLayoutResId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mParentActivity = (AbsActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    /**
     * Subclasses that read their arguments before setupData do so before calling this.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupData();
        setupUI(savedInstanceState, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // As in AbsActivity: the subscriptions dropped in onPause are replaced, and events arrive
        // only while resumed.
        if (mSubscriptions.isUnsubscribed()) mSubscriptions = new CompositeSubscription();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        mSubscriptions.unsubscribe();
        super.onPause();
    }

    /**
     * Closes the Realm opened by setupData, which runs again when the view is created again.
     */
    @Override
    public void onDestroyView() {
        mRealm.close();
        super.onDestroyView();
    }

    /**
     * Initialise le modèle back de la vue. Subclasses may call it again to start afresh.
     */
    protected void setupData() {
        mRealm = Realm.getDefaultInstance();
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Initialise l'UI du fragment.
     *
     * @param savedInstanceState Le bundle
     * @param bind               Si on bind avec butterknife
     */
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        if (bind) {
            ButterKnife.bind(this, getView());
        }
    }

    /**
     * @return true when the fragment handled Back itself; the activity then does nothing more.
     */
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * EventBus 2 registers only classes with an onEvent method; the parent activity already
     * keeps the offline flag, so there is nothing more to do here.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(ConnectivityEvent.Change event) {
    }
}
