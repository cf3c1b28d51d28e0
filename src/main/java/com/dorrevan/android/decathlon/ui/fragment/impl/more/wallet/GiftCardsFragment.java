package com.dorrevan.android.decathlon.ui.fragment.impl.more.wallet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.adapter.more.GiftCardAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;

/**
 * Description : Fragment showing the gift cards of the user, then the register and buy tiles
 * <p/>
 * Comments : Class implement {@link com.dorrevan.android.decathlon.ui.fragment.AbsFragment}
 * using a linear layout to show the cards
 */
public class GiftCardsFragment extends AbsFragment {

    /*********************
     * Private Attributes
     *********************/

    GiftCardAdapter mAdapter;

    /*********************
     * Public Methods
     *********************/

    public static GiftCardsFragment newInstance() {
        return new GiftCardsFragment();
    }

    /*********************
     * Overriding methods
     *********************/

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_giftcards;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        RecyclerView recycler = (RecyclerView) getView().findViewById(R.id.fragment_giftcards_recycler);
        mAdapter = new GiftCardAdapter(getContext(), mRealm);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter's cards follow the Realm; a card registered or deleted meanwhile is shown
        mAdapter.notifyDataSetChanged();
    }
}
