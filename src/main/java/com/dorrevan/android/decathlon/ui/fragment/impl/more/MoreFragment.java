/*
 * Shows a menu list that MenuAdapter builds from the fragment's Realm. setupUI gives the recycler
 * a vertical LinearLayoutManager and a divider. Each onResume installs a new adapter and
 * subscribes to the stored account info records.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.ui.adapter.more.MenuAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.DividerItemDecoration;

import io.realm.RealmResults;

import rx.functions.Action1;

public class MoreFragment extends AbsFragment {

    @Bind(R.id.fragment_more_recycler_menu)
    RecyclerView mMenuRecycler;

    private LinearLayoutManager mLlm;

    private MenuAdapter mMenuAdapter;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_more;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setupData() {
        super.setupData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Building a new adapter on every resume makes the menu reflect the current Realm state
        // each time the screen comes back.
        mMenuAdapter = new MenuAdapter(mParentActivity, mRealm);
        mMenuRecycler.setAdapter(mMenuAdapter);

        mSubscriptions.add(MyDktInfoDataQuery.findAll(mRealm).asObservable().subscribe(new Action1<RealmResults<MyDktInfoData>>() {
            @Override
            public void call(RealmResults<MyDktInfoData> myDktInfoDatas) {
                // Only the empty case reacts. When no account info rows remain, the menu is
                // redrawn and scrolled back to the top; non-empty emissions are ignored.
                if (myDktInfoDatas.size() == 0) {
                    mMenuAdapter.notifyDataSetChanged();
                    mMenuRecycler.smoothScrollToPosition(0);
                }
            }
        }));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        mLlm = new LinearLayoutManager(mParentActivity);
        mMenuRecycler.setLayoutManager(mLlm);
        // The divider is added in setupUI rather than onResume, so it is not added again on every
        // resume.
        final DividerItemDecoration horizontalDivider = new DividerItemDecoration(getActivity());
        mMenuRecycler.addItemDecoration(horizontalDivider);
    }
}
