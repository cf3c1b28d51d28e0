/*
 * Fills a store-stock row holder's fields from its item view: the name and stock texts, the
 * expandable actions container, the call button, and a list of the direction and phone icons.
 * unbind clears each of those references again.
 */
package com.dorrevan.android.decathlon.ui.adapter.stores;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dorrevan.android.decathlon.R;

public class StoreStockAdapter$StoreStockHolder$$ViewBinder<T extends StoreStockAdapter.StoreStockHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_store_item_name, "field 'mItemName'");
    target.mItemName = finder.castView(view, R.id.list_store_item_name, "field 'mItemName'");
    view = finder.findRequiredView(source, R.id.store_stock_item_stock, "field 'mStock'");
    target.mStock = finder.castView(view, R.id.store_stock_item_stock, "field 'mStock'");
    view = finder.findRequiredView(source, R.id.store_stock_item_more_actions, "field 'mMoreActionsView'");
    target.mMoreActionsView = view;
    view = finder.findRequiredView(source, R.id.store_stock_more_actions_call, "field 'mCall'");
    target.mCall = finder.castView(view, R.id.store_stock_more_actions_call, "field 'mCall'");
    // Each icon is required separately, and the two are joined into one list in this order:
    // direction first, then phone. An action applied to mIcons therefore reaches both.
    target.mIcons = Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.store_stock_direction_icon, "field 'mIcons'"), 
        finder.<ImageView>findRequiredView(source, R.id.store_stock_phone_icon, "field 'mIcons'"));
  }

  @Override public void unbind(T target) {
    target.mItemName = null;
    target.mStock = null;
    target.mMoreActionsView = null;
    target.mCall = null;
    target.mIcons = null;
  }
}
