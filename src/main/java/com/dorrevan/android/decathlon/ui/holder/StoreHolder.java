/*
 * Fills a RecyclerView row for one Store and handles its two tap targets. bindStore keeps the
 * Store and writes its name, an open or closed status coloured with a span, and the distance when
 * location is available. A tap on the distance view calls startMaps, and a tap anywhere else on
 * the row opens StoreDetailActivity for that store. Both read the Store kept by bindStore, so
 * bindStore must run before either can act.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoreDetailActivity;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.IntentUtils;
import com.dorrevan.android.decathlon.utils.LocationUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;

public class StoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Bind(R.id.list_store_item_name) TextView mNameOfStore;
    @Bind(R.id.list_store_item_opening) TextView mOpenClose;
    @Bind(R.id.list_store_item_distance_to_me) TextView mDistanceToMe;

    /**
     * Used for strings, colours, the location check and starting activities; startMaps casts it to
     * Activity, so it must be one.
     */
    Context mContext;
    /**
     * Set by bindStore and null until then. onClick checks for null; startMaps reads it without a
     * check, so it needs a bound store.
     */
    Store mStore;

    public StoreHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = context;

        itemView.setOnClickListener(this);
    }


    public void bindStore(Store store) {
        mStore = store;

        mNameOfStore.setText(store.getName());

        // When there is no hour, the status line is not written at all and keeps whatever text it
        // had before.
        if (store.getHour() != null) {
            if (store.isClosed()) {
                // Only the closed label carries the closed colour span; the reopen labels and the
                // hour are appended after it.
                Spannable spanOpen = new SpannableString(mContext.getString(R.string.mystore_list_closed_label));
                spanOpen.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color_store_closed)),
                        0, spanOpen.length(), 0);

                mOpenClose.setText(spanOpen);

                if (store.getHour() != null) {
                    mOpenClose.append(" ");
                    mOpenClose.append(mContext.getString(R.string.mystore_list_reopen_label));
                    mOpenClose.append(" ");
                    mOpenClose.append(mContext.getString(R.string.mystore_list_reopen_at_label));
                    mOpenClose.append(" ");
                    mOpenClose.append(store.getHour());
                }
            } else {
                Spannable spanOpen = new SpannableString(mContext.getString(R.string.mystore_list_open_label));
                spanOpen.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color_store_open)),
                        0, spanOpen.length(), 0);

                mOpenClose.setText(spanOpen);

                if (store.getHour() != null) {
                    mOpenClose.append(" ");
                    mOpenClose.append(mContext.getString(R.string.mystore_list_until_label));
                    mOpenClose.append(" ");
                    mOpenClose.append(store.getHour());
                }
            }

        }

        // The distance shows on one line only when location is enabled and the distance is
        // non-zero. Otherwise the view is set to zero lines to collapse it, and its earlier text
        // is left in place.
        if (LocationUtils.isLocationEnable(mContext) && 0 != store.getDistanceToMe()) {

            mDistanceToMe.setLines(1);
            mDistanceToMe.setText(StringUtils.getFormattedDistance(store.getDistanceToMe()));
        } else {
            mDistanceToMe.setLines(0);
        }
    }

    @OnClick(R.id.list_store_item_distance_to_me)
    public void startMaps() {
        AnalyticsUtils.listClickNavigation(mStore.getName(), mStore.getId());
        if (!IntentUtils.startMapsIntent((Activity) mContext, mStore.getGpsX(), mStore.getGpsY(), mStore.getAddress())) {
            Snackbar.make(mDistanceToMe, R.string.generic_gps_error_message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come before any bindStore call are ignored. Otherwise the detail view is
        // logged and StoreDetailActivity receives the store id as an extra.
        if (mStore != null) {
            AnalyticsUtils.displayStoreDetail(mStore.getName(), mStore.getId());
            Intent intentDetail = new Intent(mContext, StoreDetailActivity.class);
            intentDetail.putExtra("arg.store.id", mStore.getId());
            mContext.startActivity(intentDetail);
        }
    }
}
