/*
 * Shows the configured countries as rows with a country name, a shop description and a flag, and
 * reports the row the user taps. The adapter hands each item to its ViewHolder's reloadItem during
 * binding. The holder keeps that item so its click handler can pass it to the listener and save a
 * Locale built from the item's language and country in preferences. Rows slide in the first time
 * their position is reached while scrolling forward.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigListItem;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;

import java.util.List;
import java.util.Locale;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    final Context mContext;
    protected List<ConfigListItem> mItems;
    private final OnCountryListener mListener;
    /**
     * Static, so every adapter and holder instance writes the same field; reloadItem overwrites it
     * with the locale of the row bound most recently.
     */
    private static Locale locale;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    private Context context;


    public CountryAdapter(Context ctx, List<ConfigListItem> items, OnCountryListener listener) {
        mItems = items;
        mListener = listener;
        mContext = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_list_item, parent, false);
        return new ViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConfigListItem item = mItems.get(position);
        setAnimation(holder.mContainer, position);

        holder.reloadItem(mContext, item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Replaces the list reference and redraws all rows; lastPosition is not reset, so rows at
     * positions already reached do not slide in again.
     */
    public void reloadData(List<ConfigListItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {


            Animation animation = AnimationUtils.loadAnimation(mContext,
                    R.anim.slide_in_right);
            // The delay grows by 50 ms per row: position 4 starts after 200 ms and position 10
            // after 500 ms.
            animation.setStartOffset(position*50);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public interface OnCountryListener {
        void onCountry(ConfigListItem item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.country_list_item_country)
        protected TextView mCountryTextView;
        @Bind(R.id.country_list_item_shop)
        protected TextView mShopTextView;
        @Bind(R.id.country_list_item_flag)
        protected ImageView mFlag;
        @Bind(R.id.country_list_item)
        protected View mContainer;


        private final OnCountryListener mListener;
        private ConfigListItem mItem;
        private Context context;

        public ViewHolder(View itemView, OnCountryListener listener) {
            super(itemView);
            mListener = listener;
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        public void reloadItem(Context ctx, ConfigListItem item) {
            mItem = item;

            mShopTextView.setText(item.getDescription());
            locale = new Locale(item.getLanguage(), item.getCountry());
            // Passing the locale to itself gives the country name in its own language, so language
            // "fr" with country "FR" shows "France" whatever the device language is.
            mCountryTextView.setText(locale.getDisplayCountry(locale));
            // The flag is looked up by name, so country "BE" needs a drawable named flag_be in the
            // app package; getIdentifier returns 0 when no such drawable exists.
            mFlag.setImageResource(ctx.getResources().getIdentifier("flag_"+item.getCountry().toLowerCase(), "drawable", ctx.getPackageName()));
        }


        @OnClick(R.id.country_list_item)
        protected void onClick() {
            if ( null != mListener ) {
                mListener.onCountry(mItem);
                // Use the clicked item's locale, not the one of the last bound row
                SharedPreferencesUtils.setPrefLangue(context, new Locale(mItem.getLanguage(), mItem.getCountry()));
            }
        }
    }
}
