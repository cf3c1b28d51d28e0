package com.dorrevan.android.decathlon.ui.adapter.stores;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.ui.holder.StoreHolder;

import java.util.List;

/**
 * The store list of the sliding panel. Position 0 is a transparent space the height of the map, so
 * the map shows above the stores (0 high while hidden); a tap on it goes to the ItemClickListener.
 * Stores follow from position 1. With a favourite store, a last space as high as a store row keeps
 * the last store from staying under the favourite store card.
 */
public class HeaderStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onItemClicked(int position);
    }

    private static final int TYPE_SPACE = 0;
    private static final int TYPE_STORE = 1;
    private static final int TYPE_FOOTER = 2;

    private final AbsActivity mActivity;
    private final List<Store> mStores;
    private final ItemClickListener mItemClickListener;
    private final boolean mHasFavorite;
    private boolean mShowSpace = true;

    public HeaderStoreAdapter(AbsActivity activity, List<Store> stores, ItemClickListener itemClickListener, boolean hasFavorite) {
        mActivity = activity;
        mStores = stores;
        mItemClickListener = itemClickListener;
        mHasFavorite = hasFavorite;
    }

    /**
     * @param position an adapter position from 1 (the first store)
     */
    public Store getItem(int position) {
        return mStores.get(position - 1);
    }

    public void showSpace() {
        mShowSpace = true;
        notifyItemChanged(0);
    }

    public void hideSpace() {
        mShowSpace = false;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return mStores.size() + (mHasFavorite ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_SPACE;
        return position <= mStores.size() ? TYPE_STORE : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_STORE) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.list_store_item, parent, false);
            return new StoreHolder(mActivity, view);
        }
        View space = new View(mActivity);
        space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mActivity.getResources().getDimensionPixelSize(R.dimen.item_store_height)));
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(space) {
        };
        if (viewType == TYPE_SPACE) {
            space.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClicked(holder.getAdapterPosition());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_STORE) {
            ((StoreHolder) holder).bindStore(getItem(position));
        } else if (type == TYPE_SPACE) {
            holder.itemView.getLayoutParams().height = mShowSpace
                    ? mActivity.getResources().getDimensionPixelSize(R.dimen.map_height) : 0;
            holder.itemView.setClickable(mShowSpace);
        }
    }
}
