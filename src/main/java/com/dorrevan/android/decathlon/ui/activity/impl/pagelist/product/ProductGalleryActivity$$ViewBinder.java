/*
 * Binds ProductGalleryActivity's pager, picker and two page-number text views to their layout ids
 * after the toolbar bindings. It also routes page selection to onPageChanged and clears the fields
 * again on unbind.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ProductGalleryActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductGalleryActivity> extends com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The AbsToolbarActivity bindings run first, so the toolbar fields are set before the gallery
    // ones.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.product_gallery_view_pager, "field 'mGalleryPager' and method 'onPageChanged'");
    target.mGalleryPager = finder.castView(view, R.id.product_gallery_view_pager, "field 'mGalleryPager'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        target.onPageChanged();
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });
    view = finder.findRequiredView(source, R.id.product_gallery_picker, "field 'mGalleryPicker'");
    target.mGalleryPicker = finder.castView(view, R.id.product_gallery_picker, "field 'mGalleryPicker'");
    view = finder.findRequiredView(source, R.id.product_gallery_page_number, "field 'mPageNumber'");
    target.mPageNumber = finder.castView(view, R.id.product_gallery_page_number, "field 'mPageNumber'");
    view = finder.findRequiredView(source, R.id.product_gallery_page_index, "field 'mPageIndex'");
    target.mPageIndex = finder.castView(view, R.id.product_gallery_page_index, "field 'mPageIndex'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.mGalleryPager = null;
    target.mGalleryPicker = null;
    target.mPageNumber = null;
    target.mPageIndex = null;
  }
}
