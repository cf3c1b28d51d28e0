/*
 * Shows the active e-vouchers from a Realm query as RecyclerView rows, with code, delivery date,
 * expiry date and amount, plus a control that opens a barcode screen. The constructor runs the
 * query once and captures the current time. onBindViewHolder fills a recycled holder from the
 * voucher at its position and compares the expiry date with that captured time. Expired rows get a
 * grey background and a hidden barcode control; others get the layout's original background back.
 * ViewHolder binds its views through ButterKnife and saves that original background for the
 * restore.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.more.VoucherBarCodeActivity;
import com.dorrevan.android.decathlon.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

public class VouchersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final RealmResults<EchequePivotDTO> mVouchers;
    /**
     * Set once in the constructor. A voucher that expires while this adapter is alive still shows
     * as valid until a new adapter is built.
     */
    private Date currentDate;

    public VouchersAdapter(Context context, Realm realm){
        currentDate = new Date();
        mContext = context;
        // The adapter reads these results directly by position for both the row count and each
        // row's content.
        mVouchers = MyDktInfoDataQuery.getActiveEVouchers(realm);
        if(mVouchers.size()>0){
            Log.e("voucher","voucher0::"+mVouchers.get(0).toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wallet_vouchers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        final ViewHolder hold = (ViewHolder) holder;
        final EchequePivotDTO voucher = mVouchers.get(position);
        hold.mCode.setText(mContext.getString(R.string.mydecathlon_voucher_code)+ " " + voucher.getNumeroAdministratif());
        hold.mCreatedDate.setText(mContext.getString(R.string.mydecathlon_voucher_delivered_label) + " "+ StringUtils.getFormattedDate(voucher.getDateEnvoi(), "dd/MM/yyyy"));
        hold.mExpirationDate.setText(mContext.getString(R.string.mydecathlon_voucher_expire_label) + " " + StringUtils.getFormattedDate(voucher.getDateFinValidite(), "dd/MM/yyyy"));
        // The amount is followed directly by the display currency, with no separator between them.
        hold.mTotal.setText(voucher.getMontant() + voucher.getDeviseAffichage());
        // A fresh listener is set on every bind, so a recycled row opens the barcode of the
        // voucher it now shows, not the one it showed before.
        hold.mDisplayBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(VoucherBarCodeActivity.newIntent(mContext,voucher.getBarcode(),voucher.getNumeroAdministratif()));
            }
        });
        // Both branches set background and visibility because holders are recycled. Without the
        // else branch, a valid voucher could keep the grey look and hidden control left over from
        // an expired one.
        if(currentDate.after(voucher.getDateFinValidite())){
            hold.mRl.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.border_grey_level_two)));
            hold.mDisplayBarcode.setVisibility(View.GONE);
        } else {
            hold.mRl.setBackgroundDrawable(hold.mDefaultBackground);
            hold.mDisplayBarcode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mVouchers.size();
    }

    public static class ViewHolder  extends RecyclerView.ViewHolder {
        @Bind(R.id.wallet_voucher_rl) RelativeLayout mRl;
        @Bind(R.id.wallet_voucher_display_code) TextView mDisplayBarcode;
        @Bind(R.id.wallet_voucher_code) TextView mCode;
        @Bind(R.id.wallet_voucher_created) TextView mCreatedDate;
        @Bind(R.id.wallet_voucher_expiration_date) TextView mExpirationDate;
        @Bind(R.id.wallet_voucher_total) TextView mTotal;
        /**
         * The background from the inflated layout, kept so non-expired rows can undo the grey set
         * on expired ones.
         */
        private final Drawable mDefaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before mRl is read on the next line, since the field stays null until it is
            // bound.
            ButterKnife.bind(this, itemView);
            mDefaultBackground = mRl.getBackground();
        }
    }
}
