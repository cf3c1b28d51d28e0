/*
 * Lists the results of the achats and current-orders queries, or shows an empty-state view when
 * both are empty. setupUI attaches a MyOrdersAdapter built over the shared mRealm to the recycler
 * and wires the empty view's two buttons once. onResume subscribes to both Realm queries and adds
 * the subscriptions to mSubscriptions. Each emission either hides the empty view and refreshes the
 * adapter, or calls setButtons when both queries are empty. setButtons then picks the icon, text
 * and visible buttons depending on whether MyDktInfoDataQuery.findFirst returns a record.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignUpActivity;
import com.dorrevan.android.decathlon.ui.adapter.more.MyOrdersAdapter;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

import io.realm.RealmResults;

import rx.functions.Action1;

public class MyOrdersActivity extends AbsToolbarActivity {

    @Bind(R.id.activity_my_orders_recycler)
    RecyclerView mOrderRecycler;

    @Bind(R.id.activity_my_orders_empty_view)
    EmptyStateView mEmptyView;

    private MyOrdersAdapter mOrderAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyOrdersActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_orders;
    }

    @Override
    protected void setupData() {
        super.setupData();
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isRecreated) {
        super.setupUI(savedInstanceState, isRecreated);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.decathlon_home_my_orders_title);

        mOrderRecycler.setLayoutManager(new LinearLayoutManager(this));
        // No list is passed in, and the subscriptions below only signal changes through
        // notifyDataSetChanged.
        mOrderAdapter = new MyOrdersAdapter(getBaseContext(), mRealm);
        mOrderRecycler.setAdapter(mOrderAdapter);

        mEmptyView.noMargin();

        // Only the click handlers are set here. The labels and visibility of both buttons are set
        // later in setButtons, depending on the login state.
        mEmptyView.setButtonOnClickListener(EmptyStateView.ButtonType.PRIMARY_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyDktInfoDataQuery.findFirst(mRealm) != null) {
                    startActivity(MainActivity.newIntent(getApplicationContext(), true));
                }
                startActivity(SignInActivity.newIntent(getApplicationContext(), false));
            }
        });
        mEmptyView.setButtonOnClickListener(EmptyStateView.ButtonType.SECONDARY_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SignUpActivity.newIntent(getApplicationContext()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // ACHATS
        mSubscriptions.add(MyDktInfoDataQuery.getAchats(mRealm).asObservable().subscribe(new Action1<RealmResults<AchatPivotV2DTO>>() {

            @Override
            public void call(RealmResults<AchatPivotV2DTO> achats) {
                // A non-empty result hides the empty view and refreshes the list. When this result
                // is empty, the current-orders query is read directly, so setButtons runs only
                // when both queries are empty. For example, 0 achats with 2 current orders leaves
                // the view as the order subscription set it. INVISIBLE keeps the empty view's
                // layout space, unlike GONE.
                if (achats.size() > 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mOrderAdapter.notifyDataSetChanged();
                } else if (MyDktInfoDataQuery.getCurrentOrders(mRealm).size() == 0){
                    setButtons();
                }
            }
        }));

        // CURRENT ORDERS
        mSubscriptions.add(MyDktInfoDataQuery.getCurrentOrders(mRealm).asObservable().subscribe(new Action1<RealmResults<VoOrderDetails>>() {
            @Override
            public void call(RealmResults<VoOrderDetails> order) {
                // This mirrors the achats subscription with the roles swapped, so whichever query
                // emits last decides the empty state.
                if (order.size() > 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mOrderAdapter.notifyDataSetChanged();
                } else if (MyDktInfoDataQuery.getAchats(mRealm).size() == 0){
                    setButtons();
                }
            }
        }));
    }

    /**
     * With a findFirst record, the empty view shows the cart icon and empty-products text, and
     * both buttons are GONE. Without one, it shows the login icon and text with visible sign-in
     * and sign-up buttons, whose clicks setupUI wired.
     */
    private void setButtons() {

        mEmptyView.show();

        if (MyDktInfoDataQuery.findFirst(mRealm) != null) {
            mEmptyView.setIcon(R.drawable.es_cart_m_grey);
            mEmptyView.setText(R.string.myproducts_empty_label);
            mEmptyView.setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.GONE, null);
            mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.GONE, R.string.wishlist_details_start_shopping_label);
        } else {
            mEmptyView.setIcon(R.drawable.login_empty_view_icon);
            mEmptyView.setText(R.string.myproducts_empty_login);
            mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.VISIBLE, R.string.common_signin_button_text);
            mEmptyView.setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.VISIBLE, R.string.generic_signup_button);
        }
    }
}
