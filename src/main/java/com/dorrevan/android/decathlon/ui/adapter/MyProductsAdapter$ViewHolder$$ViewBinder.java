/*
 * Fills the five view fields of MyProductsAdapter.ViewHolder by id from a source view and nulls
 * them again on unbind; ButterKnife.bind in that holder's constructor drives it.
 */
package com.dorrevan.android.decathlon.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class MyProductsAdapter$ViewHolder$$ViewBinder<T extends MyProductsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error reported when the id is not found.
        view = finder.findRequiredView(source, R.id.my_product_item_layout, "field 'mLayout'");
        // mLayout is a plain View, so no cast is needed.
        target.mLayout = view;
        view = finder.findRequiredView(source, R.id.my_product_item_name, "field 'mName'");
        // castView converts the found view to the field's declared type, here TextView.
        target.mName = finder.castView(view, R.id.my_product_item_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.my_product_item_brand, "field 'mBrand'");
        target.mBrand = finder.castView(view, R.id.my_product_item_brand, "field 'mBrand'");
        view = finder.findRequiredView(source, R.id.my_product_item_picture, "field 'mPicture'");
        target.mPicture = finder.castView(view, R.id.my_product_item_picture, "field 'mPicture'");
        view = finder.findRequiredView(source, R.id.my_product_item_more_detail_icon, "field 'mMoreButton'");
        target.mMoreButton = finder.castView(view, R.id.my_product_item_more_detail_icon, "field 'mMoreButton'");
    }

    @Override public void unbind(T target) {
        // Clearing every field drops the holder's references to the item views.
        target.mLayout = null;
        target.mName = null;
        target.mBrand = null;
        target.mPicture = null;
        target.mMoreButton = null;
    }
}
