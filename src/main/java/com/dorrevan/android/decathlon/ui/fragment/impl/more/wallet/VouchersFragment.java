/*
 * Lists the user's active e-vouchers. When there are none, it turns the empty-state view into
 * either a no-vouchers notice or a sign-in prompt. setupUI builds the adapter and wires the two
 * empty-state buttons. onResume subscribes to the active-voucher results in mRealm and, on each
 * emission, either shows the list or configures the empty view. Both paths decide signed-in state
 * the same way, by whether MyDktInfoDataQuery.findFirst returns a row, so the primary button's
 * action matches the label onResume gave it.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more.wallet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.MenuQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignUpActivity;
import com.dorrevan.android.decathlon.ui.adapter.more.VouchersAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

import io.realm.RealmResults;

import rx.functions.Action1;

/**
 * Description : Fragment showing the list of all e-vouchers for the current user
 * <p/>
 * Comments : Class implement {@link com.dorrevan.android.decathlon.ui.fragment.AbsFragment}
 * using a linear layout to show the vouchers
 */
public class VouchersFragment extends AbsFragment {

    /*********************
     * Injections
     *********************/

    @Bind(R.id.fragment_vouchers_empty_view)
    EmptyStateView mEmptyView;

    @Bind(R.id.fragment_vouchers_recycler)
    RecyclerView mRecycler;

    /*********************
     * Private Attributes
     *********************/

    VouchersAdapter mAdapter;

    /*********************
     * Public Methods
     *********************/

    public static VouchersFragment newInstance() {
        return new VouchersFragment();
    }

    /*********************
     * Overriding methods
     *********************/

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vouchers;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        // The adapter is given the Realm, not a list. onResume never hands it the voucher results;
        // it only calls notifyDataSetChanged.
        mAdapter = new VouchersAdapter(getContext(), mRealm);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        mEmptyView.noMargin();
        mEmptyView.setButtonOnClickListener(EmptyStateView.ButtonType.PRIMARY_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the signed-in check from onResume. Signed in, the button was
                // labelled to start shopping and opens MainActivity. Signed out, it was labelled
                // sign in and opens SignInActivity.
                if (MyDktInfoDataQuery.findFirst(mRealm) != null) {
                    startActivity(MainActivity.newIntent(mParentActivity, true));
                } else {
                    startActivity(SignInActivity.newIntent(mParentActivity, false));
                }
            }
        });
        mEmptyView.setButtonOnClickListener(EmptyStateView.ButtonType.SECONDARY_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is only made visible in the signed-out state, where onResume labels
                // it as sign-up.
                startActivity(SignUpActivity.newIntent(mParentActivity));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription joins the fragment's others in mSubscriptions. Each emission of the
        // active-voucher results reruns the callback below, so the screen follows Realm changes
        // while it stays subscribed.
        mSubscriptions.add(MyDktInfoDataQuery.getActiveEVouchers(mRealm)
                .asObservable()
                .subscribe(new Action1<RealmResults<EchequePivotDTO>>() {
                    @Override
                    public void call(RealmResults<EchequePivotDTO> echeque) {
                        // Any voucher hides the empty view. INVISIBLE keeps the view's layout
                        // space, unlike GONE.
                        if (echeque.size() > 0) {
                            mEmptyView.setVisibility(View.INVISIBLE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mEmptyView.show();
                            // Signed in with no vouchers: sign-up is hidden, and the primary
                            // button is shown only when MenuQuery reports the catalog menu as
                            // enabled.
                            if (MyDktInfoDataQuery.findFirst(mRealm) != null) {
                                mEmptyView.setIcon(R.drawable.voucher_m_inactive);
                                mEmptyView.setText(R.string.more_echeck_no_echecks_description);
                                mEmptyView.setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.GONE, null);
                                if (MenuQuery.isMenuCatalogEnable(mRealm)) {
                                    mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.VISIBLE, R.string.wishlist_details_start_shopping_label);
                                } else {
                                    mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.GONE, null);
                                }
                            } else {
                                // Signed out: both buttons are shown, matching the two click
                                // listeners set in setupUI.
                                mEmptyView.setIcon(R.drawable.login_empty_view_icon);
                                mEmptyView.setText(R.string.more_echeck_login_description);
                                mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.VISIBLE, R.string.common_signin_button_text);
                                mEmptyView.setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.VISIBLE, R.string.generic_signup_button);

                            }
                        }
                    }
                }));
    }
}
