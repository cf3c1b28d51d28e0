/*
 * Supplies a list of 100 rows where row 0 uses the wishlist layout and holder and every other row
 * uses the default ones. onCreateViewHolder looks up the layout resource and the holder class for
 * the view type in two sparse arrays that the constructor fills, inflates the layout and builds
 * the holder by reflection. Binding first pushes each card down by
 * HomeFragment.CARD_TRANSLATION_Y_MAX, and HomeFragment's scroll listener later brings it up.
 */
package com.dorrevan.android.decathlon.ui.adapter.unused;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.fragment.impl.HomeFragment;
import com.dorrevan.android.decathlon.ui.holder.AbsHomeHolder;
import com.dorrevan.android.decathlon.ui.holder.HomeDefaultHolder;
import com.dorrevan.android.decathlon.ui.holder.HomeWishlistHolder;

import java.lang.reflect.Constructor;

public class HomeAdapter extends RecyclerView.Adapter<AbsHomeHolder> {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_WISHLIST = 1;

    private Context mContext;

    /**
     * Both arrays are keyed by the same TYPE_ constants, so a new view type needs an entry in
     * each.
     */
    private SparseIntArray mLayoutsSparseArray;
    private SparseArray<Class<? extends AbsHomeHolder>> mHoldersSparseArray;

    public HomeAdapter(Context context) {
        mContext = context;

        setupLayouts();
        setupHolders();
    }

    private void setupLayouts() {
        mLayoutsSparseArray = new SparseIntArray();
        mLayoutsSparseArray.put(TYPE_DEFAULT, R.layout.list_item_home);
        mLayoutsSparseArray.put(TYPE_WISHLIST, R.layout.list_item_home_wishlist);
    }

    private void setupHolders() {
        mHoldersSparseArray = new SparseArray<>();
        mHoldersSparseArray.put(TYPE_DEFAULT, HomeDefaultHolder.class);
        mHoldersSparseArray.put(TYPE_WISHLIST, HomeWishlistHolder.class);
    }

    @Override
    public AbsHomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AbsHomeHolder holder = null;

        int layout = mLayoutsSparseArray.get(viewType);
        Class<? extends AbsHomeHolder> clazz = mHoldersSparseArray.get(viewType);

        try {
            // getConstructor finds only public constructors, so each holder class registered in
            // setupHolders needs a public constructor that takes a single View.
            Constructor<? extends AbsHomeHolder> constructor = clazz.getConstructor(View.class);
            View view = LayoutInflater.from(mContext).inflate(layout, parent, false);

            holder = constructor.newInstance(view);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(AbsHomeHolder holder, int position) {
        // Every bound card starts 350 pixels below its slot, and CardsParallaxScrollListener in
        // HomeFragment lowers that offset as the card scrolls up.
        holder.itemView.setTranslationY(HomeFragment.CARD_TRANSLATION_Y_MAX);
        holder.bind();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to TYPE_WISHLIST and positions 1 to 99 map to TYPE_DEFAULT.
        return position == 0 ? TYPE_WISHLIST : TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed, and HomeFragment.createDividers walks the same positions, 0 to
        // 99.
        return 100;
    }
}
