/*
 * Feeds a RecyclerView with purchased products in two sections, unarchived then archived, each
 * under a text header. Both lists and the media URL are queried once in the constructor. Positions
 * map to lists by offset: header at 0, unarchived at 1..n, a second header at n+1 and archived
 * items after it, with the second header counted only when archived items exist. Product rows are
 * clickable only for products found in the database.
 */
package com.dorrevan.android.decathlon.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.PurchaseProductQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.product.MyProductsActionsActivity;
import com.dorrevan.android.decathlon.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class MyProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int HEADER = 0;
    public static final int PRODUCT = 1;
    private RealmResults<PurchaseProduct> mProducts;
    private RealmResults<PurchaseProduct> mArchivedProducts;
    private Context mContext;
    private String mMediaUrl;

    public MyProductsAdapter(Context context, Realm realm) {
        // These results and the media URL are kept for the adapter's lifetime and are not queried
        // again.
        mProducts = PurchaseProductQuery.findAllUnarchived(realm);
        mArchivedProducts = PurchaseProductQuery.findAllArchived(realm);
        mContext = context;
        mMediaUrl = ConfigQuery.findMediaUrl(realm);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // Headers are plain TextViews built in code with TitleStyle; every other view type
            // inflates the product row.
            case HEADER:
                TextView v = new TextView(parent.getContext());
                StringUtils.setTextAppearance(v, parent.getContext(), R.style.TitleStyle);
                vh = new HeaderViewHolder(v);
                break;
            default:
                // attachToRoot is false because the RecyclerView attaches the row itself.
                View view = inflater.inflate(R.layout.list_item_my_products, parent, false);
                vh = new ViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == HEADER) {
            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.margin_8);
            ((HeaderViewHolder)viewHolder).mName.setPadding(padding, position > 0 ? padding*4 : padding*2, padding, padding*2);
            ((HeaderViewHolder) viewHolder).mName.setText(position == 0
                    ? R.string.myproducts_header_purchase_products
                    : R.string.myproducts_header_archived_products);
            return;
        }

        SkuProduct product;
        // Example with 3 unarchived and 2 archived: positions 1-3 map to unarchived indexes 0-2,
        // position 4 is the archived header, and positions 5-6 map to archived indexes 0-1 (5-3-2
        // and 6-3-2).
        if (position < mProducts.size() + 1 ) {
            product = mProducts.get(position - 1).getSkuProduct();
        } else {
            // skip both headers
            product = mArchivedProducts.get(position - mProducts.size() - 2).getSkuProduct();
        }
        adaptTheViewForProductFoundInBase(product, viewHolder);
        ((ViewHolder)viewHolder).mName.setText(product.getProductLabel());
        ((ViewHolder)viewHolder).mBrand.setText(product.getBrand());
        // The picture path is appended directly to the configured media URL.
        DecathlonImageLoader.displayImage(mMediaUrl+product.getPicture(), ((ViewHolder)viewHolder).mPicture);
    }

    @Override
    public int getItemCount() {
        // With 3 unarchived and 2 archived, the count is 3+1+2+1 = 7. With no archived items, the
        // second header is not counted, so position n+1 is never requested.
        return mProducts.size() + 1 + mArchivedProducts.size() + (mArchivedProducts.size() > 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The second header sits right after the last unarchived item.
        if (position == 0 || position == mProducts.size() + 1 ) {
            return HEADER;
        } else {
            return PRODUCT;
        }
    }

    protected void adaptTheViewForProductFoundInBase(final SkuProduct product, RecyclerView.ViewHolder viewHolder) {
        // Holders are recycled, so the else branch resets the background, the click listener and
        // the button that an earlier found product may have left set.
        if (product.isFoundInDb()) {
            ((ViewHolder)viewHolder).mLayout.setBackgroundResource(R.color.background_transparent_white);
            ((ViewHolder)viewHolder).mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailActivity.launchActivity(mContext, product.getProductId());
                }
            });
            ((ViewHolder)viewHolder).mMoreButton.setVisibility(View.VISIBLE);
            ((ViewHolder)viewHolder).mMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The more button opens actions by sku id, while a tap on the row opens
                    // details by product id.
                    MyProductsActionsActivity.launch(mContext, product.getSkuId());
                }
            });
        } else {
            ((ViewHolder)viewHolder).mLayout.setBackgroundResource(0);
            ((ViewHolder)viewHolder).mLayout.setOnClickListener(null);
            ((ViewHolder)viewHolder).mMoreButton.setVisibility(View.INVISIBLE);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The header's TextView is the whole item view.
         */
        protected TextView mName;

        public HeaderViewHolder(TextView view) {
            super(view);
            mName = view;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.my_product_item_layout) View mLayout;
        @Bind(R.id.my_product_item_name) protected TextView mName;
        @Bind(R.id.my_product_item_brand) protected TextView mBrand;
        @Bind(R.id.my_product_item_picture) protected ImageView mPicture;
        @Bind(R.id.my_product_item_more_detail_icon) protected ImageView mMoreButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated
            // MyProductsAdapter$ViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
