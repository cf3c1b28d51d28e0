/*
 * Renders one purchased item from either of two sources. setDataAchat takes an
 * AchatPivotV2DTODetail record and setDataOrder takes an OrderItem, and both are combined with a
 * SkuProduct and an image base URL. The two methods share the layout, the bound views and the
 * Currency formatter set up in init. Both fill brand, label, optional size, quantity, unit price,
 * total and image in the same order. They differ only in where the numbers come from and how they
 * are parsed.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;
import com.torrodex.decathlonservices.data.osmose.realm.OrderItem;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.utils.price.Currency;

public class OrderDetailView extends RelativeLayout {


    @Bind(R.id.order_detail_image)
    ImageView mImage;
    @Bind(R.id.order_detail_brand)
    TextView mBrand;
    @Bind(R.id.order_detail_label)
    TextView mLabel;
    @Bind(R.id.order_detail_size)
    TextView mSize;
    @Bind(R.id.order_detail_quantity)
    TextView mQuantity;
    @Bind(R.id.order_detail_price)
    TextView mPrice;
    @Bind(R.id.order_detail_price_total)
    TextView mPriceTotal;
    private Currency mCurrency;


    public OrderDetailView(Context context) {
        super(context);
        init(context);
    }

    public OrderDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_order_detail, this, false);
        ButterKnife.bind(this, view);
        addView(view);

        mCurrency = Currency.getInstance();
    }

    public void setDataAchat(AchatPivotV2DTODetail detail, SkuProduct sku, String url) {

        mBrand.setText(sku.getBrand());
        mLabel.setText(detail.getLibelle());

        // Size
        if (sku.getLabel() != null && !sku.getLabel().equals(".") && !sku.getLabel().equals("")) {
            mSize.setVisibility(VISIBLE);
            mSize.setText(getContext().getString(R.string.cart_details_size_label) + " : " +
                    sku.getLabel());
        }

        mQuantity.setText(getContext().getString(R.string.cart_details_quantity_label) + " : " +
                detail.getQuantite());

        // Price
        if (detail.getQuantite() > 1) {
            double unit_price = detail.getMontant() / detail.getQuantite();
            mPrice.setText(mCurrency.getFinalCrossedPrice((float) unit_price));
        } else {
            mPrice.setText(detail.getPrixUnitaire());
        }

        // The total is the record's montant as given, not the unit price times the quantity.
        mPriceTotal.setText(mCurrency.getFinalCrossedPrice((float) detail.getMontant()));


        // Image product
        String urlAchat = sku.getPicture();
        // The image address is the base URL directly followed by the SKU picture path, with no
        // separator inserted.
        DecathlonImageLoader.displayImage(url + urlAchat, mImage);
    }

    public void setDataOrder(OrderItem orderItem, SkuProduct sku, String url) {

        mBrand.setText(sku.getBrand());
        mLabel.setText(orderItem.getProductName());

        // Size
        if (sku.getLabel() != null && !sku.getLabel().equals(".") && !sku.getLabel().equals("")) {
            mSize.setVisibility(VISIBLE);
            mSize.setText(getContext().getString(R.string.cart_details_size_label) + " : " +
                    sku.getLabel());
        }

        // The quantity is printed through "%.0f", so a quantity of 2.0 shows as 2, and a
        // fractional value is rounded to a whole number.
        mQuantity.setText(getContext().getString(R.string.cart_details_quantity_label) + " : " +
                String.format("%.0f", Float.valueOf(orderItem.getQuantity())));

        // Price
        if ((Double.valueOf(orderItem.getQuantity())) > 1) {
            double unit_price = Double.valueOf(orderItem.getPrice()) / (Double.valueOf(orderItem.getQuantity()));
            mPrice.setText(mCurrency.getFinalCrossedPrice((float) unit_price));
        } else {
            mPrice.setText(mCurrency.getFinalCrossedPrice(Float.parseFloat(orderItem.getPrice())));
        }

        // The total shows the same getPrice value that served as the dividend above, so a single
        // item shows equal unit and total prices.
        mPriceTotal.setText(mCurrency.getFinalCrossedPrice(Float.parseFloat(orderItem.getPrice())));


        // Image product
        String urlAchat = sku.getPicture();
        DecathlonImageLoader.displayImage(url + urlAchat, mImage);
    }
}
