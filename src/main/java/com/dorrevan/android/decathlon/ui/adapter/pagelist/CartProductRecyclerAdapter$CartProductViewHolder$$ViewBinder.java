/*
 * Fills the view fields of a cart item holder from its row view and clears them again. bind looks
 * up each of the thirteen views by resource id in the source, casts it to the field's declared
 * type and stores it on the target. unbind sets the same thirteen fields back to null. The quoted
 * field names only label each lookup, so that a missing or mistyped view can be reported by name.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class CartProductRecyclerAdapter$CartProductViewHolder$$ViewBinder<T extends CartProductRecyclerAdapter.CartProductViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout lacking any of these ids makes bind fail rather than
   * leave a field null. Each pair of lines is independent of the others, so their order does not
   * matter.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cart_item_brand, "field 'mBrand'");
    target.mBrand = finder.castView(view, R.id.cart_item_brand, "field 'mBrand'");
    view = finder.findRequiredView(source, R.id.cart_item_label, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.cart_item_label, "field 'mLabel'");
    view = finder.findRequiredView(source, R.id.cart_item_size, "field 'mSize'");
    target.mSize = finder.castView(view, R.id.cart_item_size, "field 'mSize'");
    view = finder.findRequiredView(source, R.id.cart_item_quantity, "field 'mQuantity'");
    target.mQuantity = finder.castView(view, R.id.cart_item_quantity, "field 'mQuantity'");
    view = finder.findRequiredView(source, R.id.cart_item_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.cart_item_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.cart_item_price_crossed, "field 'mPriceCrossed'");
    target.mPriceCrossed = finder.castView(view, R.id.cart_item_price_crossed, "field 'mPriceCrossed'");
    view = finder.findRequiredView(source, R.id.cart_item_edit, "field 'mEditButton'");
    target.mEditButton = finder.castView(view, R.id.cart_item_edit, "field 'mEditButton'");
    view = finder.findRequiredView(source, R.id.cart_item_move_wishlist, "field 'mMoveToWishlistButton'");
    target.mMoveToWishlistButton = finder.castView(view, R.id.cart_item_move_wishlist, "field 'mMoveToWishlistButton'");
    view = finder.findRequiredView(source, R.id.cart_item_picture, "field 'mPicture'");
    target.mPicture = finder.castView(view, R.id.cart_item_picture, "field 'mPicture'");
    // mDeleteView is declared as a plain View, so the found view is stored as it is, with no cast.
    view = finder.findRequiredView(source, R.id.cart_item_delete_view, "field 'mDeleteView'");
    target.mDeleteView = view;
    view = finder.findRequiredView(source, R.id.cart_item_delete, "field 'mDeleteButton'");
    target.mDeleteButton = finder.castView(view, R.id.cart_item_delete, "field 'mDeleteButton'");
    view = finder.findRequiredView(source, R.id.cart_item_delete_cancellation, "field 'mCancelDeletion'");
    target.mCancelDeletion = finder.castView(view, R.id.cart_item_delete_cancellation, "field 'mCancelDeletion'");
    view = finder.findRequiredView(source, R.id.cart_item_delete_confirmation, "field 'mConfirmDeletion'");
    target.mConfirmDeletion = finder.castView(view, R.id.cart_item_delete_confirmation, "field 'mConfirmDeletion'");
  }

  /**
   * Releases the holder's references to the row views. After this every field is null and must be
   * bound again before the holder is used.
   */
  @Override public void unbind(T target) {
    target.mBrand = null;
    target.mLabel = null;
    target.mSize = null;
    target.mQuantity = null;
    target.mPrice = null;
    target.mPriceCrossed = null;
    target.mEditButton = null;
    target.mMoveToWishlistButton = null;
    target.mPicture = null;
    target.mDeleteView = null;
    target.mDeleteButton = null;
    target.mCancelDeletion = null;
    target.mConfirmDeletion = null;
  }
}
