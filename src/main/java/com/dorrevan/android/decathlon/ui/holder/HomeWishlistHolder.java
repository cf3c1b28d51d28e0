/*
 * Home row showing wishlist products in a horizontal list. The constructor sets the layout manager
 * and a transparent divider once per holder, and each bind call attaches a fresh products adapter.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.adapter.unused.HomeWishlistProductsAdapter;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

public class HomeWishlistHolder extends AbsHomeHolder {

    @Bind(R.id.wishlist_products_list)
    RecyclerView mListView;

    LinearLayoutManager mLinearLayoutManager;

    public HomeWishlistHolder(View itemView) {
        // The base constructor binds mListView, so it is usable on the next lines.
        super(itemView);
        mLinearLayoutManager = new LinearLayoutManager(itemView.getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(mLinearLayoutManager);

        // The divider is transparent, so it only adds a gap between products whose width comes
        // from the wishlist_products_list_divider dimension.
        final VerticalDividerItemDecoration dividerItemDecoration = new VerticalDividerItemDecoration.Builder(itemView.getContext())
                .sizeResId(R.dimen.wishlist_products_list_divider).color(Color.TRANSPARENT).build();
        mListView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void bind() {
        // A new adapter is built on every bind, replacing any earlier one.
        HomeWishlistProductsAdapter adapter = new HomeWishlistProductsAdapter(itemView.getContext());
        mListView.setAdapter(adapter);
    }

    @OnClick(R.id.wishlist_whole) void onWholeClick(){
        Toast.makeText(mListView.getContext(), "Not implemented", Toast.LENGTH_SHORT).show();
    }


}
