/*
 * Lists article sizes in a RecyclerView, one row per Article in the given list. onCreateViewHolder
 * inflates list_size_picker_item, attaches the single shared click listener and wraps the row in a
 * holder whose constructor binds mSize through ButterKnife. onBindViewHolder then writes that
 * article's item label into mSize.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Article;
import com.dorrevan.android.decathlon.R;

import java.util.List;

public class ProductDetailSizeRecyclerAdpater extends RecyclerView.Adapter<ProductDetailSizeRecyclerAdpater.ProductDetailColorSizeViewHolder> {

    /**
     * Kept by reference, so getItemCount and binding read the caller's list as it is at that
     * moment.
     */
    private List<Article> mArticles;
    private LayoutInflater mInflater;
    private View.OnClickListener mListener;

    public ProductDetailSizeRecyclerAdpater(Context context, List<Article> eans, View.OnClickListener listener) {
        mArticles = eans;
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ProductDetailColorSizeViewHolder holder, int position) {
        holder.mSize.setText(mArticles.get(position).getItemLabel());
    }

    @Override
    public ProductDetailColorSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_size_picker_item, parent, false);
        // Set once per created row; the listener receives the clicked row view rather than a
        // position.
        view.setOnClickListener(mListener);
        return new ProductDetailColorSizeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    public static class ProductDetailColorSizeViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.list_picker_size_item_textview)
        TextView mSize;

        public ProductDetailColorSizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
