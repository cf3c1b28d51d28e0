/*
 * Lists the product history stored in Realm and lets the user delete it. setupUI attaches a
 * HistoricAdapter built on the fragment's Realm. onResume subscribes to all history rows and
 * switches between the list and an empty state. deleteHistory asks for confirmation before calling
 * HistoricProductFactory. Deleting changes the Realm rows, so while the fragment is resumed its
 * subscription fires and shows the empty state.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.HistoricProductFactory;
import com.dorrevan.android.decathlon.data.query.HistoricProductQuery;
import com.dorrevan.android.decathlon.ui.adapter.more.HistoricAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

import io.realm.RealmResults;

import rx.functions.Action1;

public class HistoricFragment extends AbsFragment  {

    @Bind(R.id.fragment_historic_recycler)
    RecyclerView mRecycler;

    @Bind(R.id.fragment_historic_empty_view)
    EmptyStateView mEmptyView;

    private HistoricAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_historic;
    }

    @Override
    protected void setupData() {
        super.setupData();
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        // The adapter receives the fragment's Realm rather than a list, so on a change onResume
        // only calls notifyDataSetChanged.
        mAdapter = new HistoricAdapter(getContext(), mRealm);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
    }

    public void deleteHistory() {
        // When there are no history rows, nothing happens and no dialog opens.
        if ( HistoricProductQuery.findAll(mRealm).size() > 0 ) {
            // The popup is inflated without a parent because the dialog takes it as its body. The
            // dialog's own buttons are hidden, and the popup's two text views act as confirm and
            // cancel.
            View v = LayoutInflater.from(mParentActivity).inflate(R.layout.layout_popup_delete_historic, null);
            TextView validate = (TextView)v.findViewById(R.id.popup_connection_button);
            TextView cancel = (TextView)v.findViewById(R.id.popup_connection_cancel_button);

            final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(mParentActivity);
            dialogDecathlon.setTitle(mParentActivity.getString(R.string.history_title));
            dialogDecathlon.setBodyView(v);
            dialogDecathlon.setVisibilityButtons(View.GONE);
            dialogDecathlon.show();

            // Listeners can be attached after show() because a click can only arrive once the
            // dialog is on screen. Confirm calls deleteHistory on the factory and then closes the
            // dialog.
            validate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HistoricProductFactory.deleteHistory(mRealm);
                    dialogDecathlon.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogDecathlon.dismiss();
                }
            });
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        mSubscriptions.add(HistoricProductQuery.findAll(mRealm).asObservable().subscribe(new Action1<RealmResults<HistoricProduct>>() {
            @Override
            public void call(RealmResults<HistoricProduct> historicProducts) {

                // With rows, the empty state is made INVISIBLE and the list refreshes. With none,
                // a clock icon and message are shown, both buttons are GONE and noMargin is
                // applied.
                if ( historicProducts.size() > 0 ) {

                    mEmptyView.setVisibility(View.INVISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                else {

                    mEmptyView.setIcon(R.drawable.es_clock_m_grey)
                            .setText(R.string.history_no_history_label)
                            .setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.GONE, null)
                            .setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.GONE, null)
                            .noMargin()
                            .show();
                }
            }
        }));
    }
}
