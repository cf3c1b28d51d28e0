/*
 * Fills every view field of the header-cards holder from the inflated card layout and clears them
 * again. ButterKnife.bind, called from the holder's constructor, runs bind once per holder, after
 * which the adapter sets texts, colours, visibility and listeners directly on these fields. unbind
 * nulls the same fields in the same order. Every lookup is required, so a layout missing any of
 * these ids cannot yield a holder.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.CircularSeekBar;

// Generated code from Butter Knife. Do not modify!
public class MenuAdapter$HeaderCardsViewHolder$$ViewBinder<T extends MenuAdapter.HeaderCardsViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines reuses the one local view: findRequiredView resolves the id inside source,
   * then castView converts it to the field's declared type, with the quoted text naming the field
   * in any resulting error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The container around the name and the edit link; the adapter hides it as a whole when no
    // full name is stored.
    view = finder.findRequiredView(source, R.id.fragment_menu_header_name_layout, "field 'mNameLayout'");
    target.mNameLayout = finder.castView(view, R.id.fragment_menu_header_name_layout, "field 'mNameLayout'");
    view = finder.findRequiredView(source, R.id.fragment_menu_header_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.fragment_menu_header_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.fragment_menu_header_edit, "field 'mEditProfil'");
    target.mEditProfil = finder.castView(view, R.id.fragment_menu_header_edit, "field 'mEditProfil'");
    view = finder.findRequiredView(source, R.id.fragment_menu_fidelity_title, "field 'mFidelityTitle'");
    target.mFidelityTitle = finder.castView(view, R.id.fragment_menu_fidelity_title, "field 'mFidelityTitle'");
    // The field is the app's CircularSeekBar, so the view under this id must be that widget for
    // the cast to succeed.
    view = finder.findRequiredView(source, R.id.fragment_menu_fidelity_progress, "field 'mFidelityProgress'");
    target.mFidelityProgress = finder.castView(view, R.id.fragment_menu_fidelity_progress, "field 'mFidelityProgress'");
    view = finder.findRequiredView(source, R.id.fragment_menu_fidelity_point, "field 'mFidelityPoint'");
    target.mFidelityPoint = finder.castView(view, R.id.fragment_menu_fidelity_point, "field 'mFidelityPoint'");
    view = finder.findRequiredView(source, R.id.fragment_menu_fidelity_bg, "field 'mFidelityBG'");
    target.mFidelityBG = finder.castView(view, R.id.fragment_menu_fidelity_bg, "field 'mFidelityBG'");
    view = finder.findRequiredView(source, R.id.fragment_menu_vouchers_title, "field 'mVouchersTitle'");
    target.mVouchersTitle = finder.castView(view, R.id.fragment_menu_vouchers_title, "field 'mVouchersTitle'");
    view = finder.findRequiredView(source, R.id.fragment_menu_vouchers_number, "field 'mVouchersNumber'");
    target.mVouchersNumber = finder.castView(view, R.id.fragment_menu_vouchers_number, "field 'mVouchersNumber'");
    view = finder.findRequiredView(source, R.id.fragment_menu_vouchers_image, "field 'mVouchersImage'");
    target.mVouchersImage = finder.castView(view, R.id.fragment_menu_vouchers_image, "field 'mVouchersImage'");
    view = finder.findRequiredView(source, R.id.fragment_menu_vouchers_total, "field 'mVouchersTotal'");
    target.mVouchersTotal = finder.castView(view, R.id.fragment_menu_vouchers_total, "field 'mVouchersTotal'");
    view = finder.findRequiredView(source, R.id.fragment_menu_gift_title_number, "field 'mGiftTitleNumber'");
    target.mGiftTitleNumber = finder.castView(view, R.id.fragment_menu_gift_title_number, "field 'mGiftTitleNumber'");
    view = finder.findRequiredView(source, R.id.fragment_menu_gift_image, "field 'mGiftImage'");
    target.mGiftImage = finder.castView(view, R.id.fragment_menu_gift_image, "field 'mGiftImage'");
    view = finder.findRequiredView(source, R.id.fragment_menu_gift_title, "field 'mGiftTitle'");
    target.mGiftTitle = finder.castView(view, R.id.fragment_menu_gift_title, "field 'mGiftTitle'");
    view = finder.findRequiredView(source, R.id.fragment_menu_gift_total, "field 'mGiftTotal'");
    target.mGiftTotal = finder.castView(view, R.id.fragment_menu_gift_total, "field 'mGiftTotal'");
    // Both wallet header containers are plain View fields, so they are assigned without a cast;
    // the adapter only toggles their visibility and click listeners.
    view = finder.findRequiredView(source, R.id.more_menu_header_vouchers, "field 'mVouchersHeader'");
    target.mVouchersHeader = view;
    view = finder.findRequiredView(source, R.id.more_menu_header_giftcard, "field 'mGiftHeader'");
    target.mGiftHeader = view;
    view = finder.findRequiredView(source, R.id.fragment_menu_you_received, "field 'mReceived'");
    target.mReceived = finder.castView(view, R.id.fragment_menu_you_received, "field 'mReceived'");
    view = finder.findRequiredView(source, R.id.fragment_menu_only, "field 'mOnly'");
    target.mOnly = finder.castView(view, R.id.fragment_menu_only, "field 'mOnly'");
    // The field type is ScrollView, so this id must be a ScrollView in the layout; the adapter
    // hides it when the configured maximum of fidelity points is zero.
    view = finder.findRequiredView(source, R.id.fragment_menu_horizontal_scrollview, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.fragment_menu_horizontal_scrollview, "field 'mScroll'");
  }

  /**
   * Resets all twenty fields assigned in bind, so the holder no longer points into its view tree.
   */
  @Override public void unbind(T target) {
    target.mNameLayout = null;
    target.mName = null;
    target.mEditProfil = null;
    target.mFidelityTitle = null;
    target.mFidelityProgress = null;
    target.mFidelityPoint = null;
    target.mFidelityBG = null;
    target.mVouchersTitle = null;
    target.mVouchersNumber = null;
    target.mVouchersImage = null;
    target.mVouchersTotal = null;
    target.mGiftTitleNumber = null;
    target.mGiftImage = null;
    target.mGiftTitle = null;
    target.mGiftTotal = null;
    target.mVouchersHeader = null;
    target.mGiftHeader = null;
    target.mReceived = null;
    target.mOnly = null;
    target.mScroll = null;
  }
}
