/*
 * Looks up the header and thumbnail images, the brand and name texts, and the actions container by
 * id in the source and assigns them to the activity; unbind sets the same five fields back to
 * null. Any missing id throws during bind, after the parent binder has bound the toolbar views.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class MyProductsActionsActivity$$ViewBinder<T extends MyProductsActionsActivity> extends AbsToolbarActivity$$ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.my_products_actions_header_view, "field 'mHeader'");
    target.mHeader = finder.castView(view, R.id.my_products_actions_header_view, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.my_products_actions_thumbnail_view, "field 'mThumbnail'");
    target.mThumbnail = finder.castView(view, R.id.my_products_actions_thumbnail_view, "field 'mThumbnail'");
    view = finder.findRequiredView(source, R.id.my_products_actions_product_brand, "field 'mBrand'");
    target.mBrand = finder.castView(view, R.id.my_products_actions_product_brand, "field 'mBrand'");
    view = finder.findRequiredView(source, R.id.my_products_actions_product_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.my_products_actions_product_name, "field 'mName'");
    // This container is where the activity adds one inflated row per product action.
    view = finder.findRequiredView(source, R.id.my_products_actions_list, "field 'mListActions'");
    target.mListActions = finder.castView(view, R.id.my_products_actions_list, "field 'mListActions'");
  }

  @Override
  public void unbind(T target)
  {
    super.unbind(target);

    // After this, the activity must not touch these views or the action rows built on them.
    target.mHeader = null;
    target.mThumbnail = null;
    target.mBrand = null;
    target.mName = null;
    target.mListActions = null;
  }
}
