/*
 * Lists stores in a RecyclerView. Each row shows the store name, an optional stock badge, and a
 * panel of extra actions that opens when the row is tapped. The row count comes from the count
 * passed in, while each row reads its store by position from the Realm results. Stock data arrives
 * later through setStock. Both it and setOpeningHours rebind every row. Open panels are remembered
 * by position in a set shared by binding and the holders' click handlers, so the state outlives
 * view recycling.
 */
package com.dorrevan.android.decathlon.ui.adapter.stores;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.holder.StoreHolder;

import io.realm.RealmResults;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StoreStockAdapter extends RecyclerView.Adapter<StoreStockAdapter.StoreStockHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private RealmResults<Store> mStores;
    private int mNbStores;
    /**
     * Keys are store ids as strings. A null map, or a store missing from it, shows no badge.
     */
    private Map<String, Boolean> mStockInfos;
    /**
     * Adapter positions whose action panel is open; read on every bind and changed by row taps.
     */
    private Set<Integer> mExpandedPositions = new HashSet<Integer>();

    public StoreStockAdapter(Context context, RealmResults<Store> stores, int nbStores) {
        mContext = context;
        mStores = stores;
        mInflater = LayoutInflater.from(mContext);
        mNbStores = nbStores;
    }

    @Override
    public StoreStockAdapter.StoreStockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_store_stock_item, parent, false);
        return new StoreStockAdapter.StoreStockHolder(view);
    }

    @Override
    public void onBindViewHolder(final StoreStockAdapter.StoreStockHolder holder, int position) {
        final Store store = mStores.get(position);
        holder.mItemName.setText(store.getName());
        // The id is turned into a string to match the keys, so store id 42 looks up "42". True
        // gives the available colour with ic_stock_v; false gives grey with ic_stock_x.
        if (mStockInfos != null && mStockInfos.containsKey(String.valueOf(store.getId()))) {
            // We have stock availability for the current store.
            if (mStockInfos.get(String.valueOf(store.getId()))) {
                holder.mStock.setTextColor(ContextCompat.getColor(mContext, R.color.product_detail_available_color));
                holder.mStock.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stock_v, 0, 0, 0);
            } else {
                holder.mStock.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
                holder.mStock.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stock_x, 0, 0, 0);
            }
            holder.mStock.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without stock
            // data line up.
            holder.mStock.setVisibility(View.INVISIBLE);
        }

        // Panel, background and name colour are reset from the set on every bind, because a
        // recycled holder may still show another row's expanded state.
        boolean expanded = mExpandedPositions.contains(position);
        holder.mMoreActionsView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.itemView.setBackgroundResource(expanded ? R.drawable.stores_stock_background_map : 0);
        holder.mItemName.setTextColor(expanded ? Color.WHITE : ContextCompat.getColor(mContext, R.color.text_grey_level_three));

        holder.mHolder.bindStore(store);

        // The listener captures this row's store. It opens the dialer only for a non-empty phone,
        // with spaces removed, so "01 23 45" becomes tel:012345.
        holder.mCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(store.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getPhone().replace(" ", "").trim()));
                    mContext.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mNbStores;
    }

    /**
     * Takes no data and only makes every row bind again.
     */
    public void setOpeningHours() {
        notifyDataSetChanged();
    }


    /**
     * Show the stock for the current product for each store.
     *
     * @param stockInfos Map with storeId as key and availabilty as value
     */
    public void setStock(Map<String, Boolean> stockInfos) {
        // The map is kept by reference; passing null later clears every badge on the next bind.
        mStockInfos = stockInfos;
        notifyDataSetChanged();
    }

    /**
     * Not static, so each holder can reach its adapter's mContext and mExpandedPositions.
     */
    public class StoreStockHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.list_store_item_name)
        TextView mItemName;

        @Bind(R.id.store_stock_item_stock)
        TextView mStock;

        @Bind(R.id.store_stock_item_more_actions)
        View mMoreActionsView;

        @Bind({R.id.store_stock_direction_icon, R.id.store_stock_phone_icon})
        List<ImageView> mIcons;

        @Bind(R.id.store_stock_more_actions_call)
        TextView mCall;

        /**
         * Tints each icon white; applied once per holder in the constructor.
         */
        public final ButterKnife.Action<ImageView> COLOR_FILTER = new ButterKnife.Action<ImageView>() {
            @Override
            public void apply(ImageView view, int index) {
                view.setColorFilter(Color.WHITE);
            }
        };


        StoreHolder mHolder;

        public StoreStockHolder(View itemView) {
            super(itemView);

            mHolder = new StoreHolder(mContext, itemView);

            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, since mIcons is null until then.
            ButterKnife.apply(mIcons, COLOR_FILTER);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles based on the panel's current visibility, applying the same three
                    // visual changes that onBindViewHolder derives from the set, so a later rebind
                    // shows the same state. The int position is boxed, so remove deletes that
                    // Integer element.
                    if (mMoreActionsView.getVisibility() == View.VISIBLE) {
                        mExpandedPositions.remove(getAdapterPosition());
                        mMoreActionsView.setVisibility(View.GONE);
                        v.setBackgroundResource(0);
                        mItemName.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_three));
                    } else {
                        mExpandedPositions.add(getAdapterPosition());
                        mMoreActionsView.setVisibility(View.VISIBLE);
                        v.setBackgroundResource(R.drawable.stores_stock_background_map);
                        mItemName.setTextColor(Color.WHITE);
                    }
                }
            });
        }

    }
}
