/*
 * Displays one payment line of an order. Each constructor runs init, which inflates the payment
 * item layout, binds its two text views, attaches the layout and keeps the Currency instance.
 * bindWithData then fills the method label and the formatted amount from a PaymentMethod. It needs
 * both the bound views and mCurrency, so it only works after construction.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.PaymentMethod;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.utils.price.Currency;

public class ListPaymentView extends RelativeLayout {

    @Bind(R.id.order_detail_payment_method)
    TextView mPaymentMethod;
    @Bind(R.id.order_detail_payment)
    TextView mPayment;
    private Currency mCurrency;


    public ListPaymentView(Context context) {
        super(context);
        init(context);
    }

    public ListPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListPaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.payment_item, this, false);
        ButterKnife.bind(this, view);
        addView(view);

        // The Currency instance is fetched once per view and reused by every bindWithData call.
        mCurrency = Currency.getInstance();
    }

    public void bindWithData(PaymentMethod payment_method) {
        mPaymentMethod.setText(payment_method.getLabelPaymentMethod());

        // The amount goes through Float.valueOf before Currency formats it. The label has already
        // been set at this point, even if formatting the amount fails.
        mPayment.setText(mCurrency.getFinalCrossedPrice(Float.valueOf(payment_method.getAmount())));
    }
}
