/*
 * Binds recommended products into a RecyclerView. onCreateViewHolder inflates list_pagelist_item
 * into a ProductDetailHolder. onBindViewHolder fills that holder from the product at its position,
 * using the media base URL, and sets a click listener that opens ProductDetailActivity for that
 * product's id.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.holder.ProductDetailHolder;

import java.util.List;

public class RecommendedProductsAdapter extends RecyclerView.Adapter<ProductDetailHolder> {
    private String mMediaBaseUrl;
    private Context mContext;

    private List<Product> mProductList;
    private LayoutInflater mInflater;

    public RecommendedProductsAdapter(Context context, List<Product> products, String mediaBaseUrl) {
        mProductList = products;
        mContext = context;
        mMediaBaseUrl = mediaBaseUrl;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ProductDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_pagelist_item, parent, false);
        // The holder gets the adapter's context and the same false flag that the pager adapter
        // passes.
        return new ProductDetailHolder(mContext, view, false);
    }

    @Override
    public void onBindViewHolder(ProductDetailHolder holderItem, final int position) {
        holderItem.populateView(mProductList.get(position), mMediaBaseUrl);

        // The listener is replaced on each bind, so a recycled holder opens the product it now
        // shows rather than the one it showed before.
        holderItem.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Product product = mProductList.get(position);
                // The id goes through intValue and is widened back to Long for launchActivity.
                ProductDetailActivity.launchActivity(mContext, Long.valueOf(product.getIdProduct().intValue()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }
}
