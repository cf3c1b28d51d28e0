/*
 * Lists the user's purchased products from a Realm query in a single-column RecyclerView. When
 * there are none, it fills an empty-state view whose icon, text and buttons depend on whether user
 * info is stored. setupData first disconnects the user and clears cookies when purchases remain
 * but no identity user exists. onResume subscribes to the query so the list or empty state follows
 * changes, and restores the scroll position that onPause saved. The empty-state buttons lead to
 * the catalog, sign-in or sign-up.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.PurchaseProductQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignUpActivity;
import com.dorrevan.android.decathlon.ui.adapter.MyProductsAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;
import com.dorrevan.android.decathlon.ui.widget.ItemOffsetDecoration;
import com.dorrevan.android.decathlon.utils.LocaleUtils;

import io.realm.RealmResults;

import rx.functions.Action1;

public class MyProductsFragment extends AbsFragment {
    @Bind(R.id.my_products_recycler)
    RecyclerView mRecyclerView;
    @Bind(R.id.my_products_empty_state)
    EmptyStateView mEmptyView;

    private MyProductsAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Set when the offset decoration is added and reset in onDestroyView, so later setupRecyclerView
     * calls on the same view add no second decoration. Stacked decorations would add their offsets twice.
     */
    private boolean mHasItemDecoration;
    /**
     * Adapter position of the first fully visible item, saved in onPause and scrolled back to in
     * onResume; 0 shows the list from the top.
     */
    private int mCurrentIndex = 0;

    public static MyProductsFragment newInstance() {
        return new MyProductsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_products;
    }

    @Override
    protected void setupData() {
        super.setupData();

        // User is no longer connected but Id corner products
        // are still available though => clear cookies and Id corner products
        if (MyDktInfoDataQuery.getIdentiteUser(mRealm) == null && PurchaseProductQuery.findAll(mRealm).size() > 0) {
            LocaleUtils.clearUserCookies(mRealm, mParentActivity);
            MyDktInfoDataFactory.disconnectUser(mRealm);
        }
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        setupRecyclerView();

        // The primary button serves both empty states set in onResume: with stored user info it
        // opens the catalog, otherwise the sign-in screen.
        mEmptyView.setButtonOnClickListener(EmptyStateView.ButtonType.PRIMARY_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyDktInfoDataQuery.findFirst(mRealm) != null) {//case shopping at decathlon
                    // When the host is any other activity, the click does nothing in this case.
                    if (mParentActivity instanceof MainActivity)
                        ((MainActivity) mParentActivity).displayCatalog();
                } else { //case Connexion
                    startActivity(SignInActivity.newIntent(mParentActivity, false));
                }
            }
        });

        // onResume shows this button only in the signed-out empty state, where it leads to
        // sign-up.
        mEmptyView.setButtonOnClickListener(EmptyStateView.ButtonType.SECONDARY_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SignUpActivity.newIntent(mParentActivity));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action runs with the current results and again whenever the purchased products
        // change. The subscription is added to mSubscriptions each time the fragment resumes.
        mSubscriptions.add(PurchaseProductQuery.findAll(mRealm).asObservable().subscribe(new Action1<RealmResults<PurchaseProduct>>() {
            @Override
            public void call(RealmResults<PurchaseProduct> purchaseProducts) {
                if (purchaseProducts.size() > 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    // The adapter was built with mRealm rather than with these results, so here it
                    // is only told to redraw.
                    mAdapter.notifyDataSetChanged();
                } else {
                    mEmptyView.show();
                    if (MyDktInfoDataQuery.findFirst(mRealm) != null) { //case shopping at decathlon
                        mEmptyView.setIcon(R.drawable.es_label_m_grey);
                        mEmptyView.setText(R.string.myproducts_empty_label);
                        // With user info stored, sign-up is hidden and the primary button is
                        // labelled for shopping.
                        mEmptyView.setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.GONE, null);
                        mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.VISIBLE, R.string.wishlist_details_start_shopping_label);
                    } else { // case unlogged
                        mEmptyView.setIcon(R.drawable.login_empty_view_icon);
                        mEmptyView.setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.VISIBLE, R.string.generic_signup_button);
                        mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.VISIBLE, R.string.generic_login_button);
                        mEmptyView.setText(R.string.myproducts_empty_login);
                    }
                }
            }
        }));

        // Null until setupRecyclerView has run.
        if (mGridLayoutManager != null) {
            mGridLayoutManager.scrollToPosition(mCurrentIndex);
        }
    }

    @Override
    public void onDestroyView() {
        // Reset before super.onDestroyView so that the RecyclerView of the next created view gets
        // its own spacing decoration.
        mHasItemDecoration = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (mGridLayoutManager != null) {
            // Read before super.onPause so that onResume can scroll back to it.
            mCurrentIndex = mGridLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        super.onPause();
    }

    private void setupRecyclerView() {
        // A span count of 1 gives one column. The manager and adapter are new on each call, but
        // the decoration is added once per view.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mAdapter = new MyProductsAdapter(mParentActivity, mRealm);

        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        if (!mHasItemDecoration) {
            mHasItemDecoration = true;

            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.margin_2);
            mRecyclerView.addItemDecoration(itemDecoration);
        }
    }
}
