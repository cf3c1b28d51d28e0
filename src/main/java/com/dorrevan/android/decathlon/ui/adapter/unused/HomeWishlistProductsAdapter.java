/*
 * Lists the wishlist's products as single-line labels in a RecyclerView, and a tap on one opens
 * that product's detail page. The constructor reads the wishlist from a Realm it opens and closes
 * itself, copying each label and product id into two parallel lists. Because only these copied
 * values are kept, the rows no longer depend on the Realm after construction and do not follow
 * later wishlist changes.
 */
package com.dorrevan.android.decathlon.ui.adapter.unused;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The wishlist's products in a row of the home screen: their labels, a tap opens the product page.
 * The wishlist is read once, when the adapter is made.
 */
public class HomeWishlistProductsAdapter extends RecyclerView.Adapter<HomeWishlistProductsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mLabels = new ArrayList<>();
    private final List<Long> mProductIds = new ArrayList<>();

    public HomeWishlistProductsAdapter(Context context) {
        mContext = context;
        Realm realm = Realm.getDefaultInstance();
        try {
            // Label and id are added together, so index i of both lists always names the same
            // product.
            for (CartProduct product : CartProductQuery.findAllFromWishlist(realm)) {
                // Values are copied out before realm.close, since Realm objects cannot be read
                // once their Realm is closed.
                mLabels.add(product.getSkuProduct().getLabel());
                mProductIds.add(product.getProductId());
            }
        } finally {
            realm.close();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        // simple_list_item_1 fills its parent's width, and wrap_content makes each row only as
        // wide as its label.
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Copied into a final local so that the listener opens the product bound now, not whatever
        // the position holds later.
        final long productId = mProductIds.get(position);
        holder.mLabel.setText(mLabels.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.launchActivity(mContext, productId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLabels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mLabel;

        ViewHolder(View itemView) {
            super(itemView);
            mLabel = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
