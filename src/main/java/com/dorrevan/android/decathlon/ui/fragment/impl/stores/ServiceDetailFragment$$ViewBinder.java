/*
 * Wires the service detail fragment to its layout: bind fetches the required image, text and
 * button views by their ids and casts each into the matching field, and unbind clears all three so
 * the fragment holds no views afterwards.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ServiceDetailFragment$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.fragment.impl.stores.ServiceDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_detail_service_detail_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.store_detail_service_detail_image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.store_detail_service_detail_text, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.store_detail_service_detail_text, "field 'mTextView'");
    // The button view is stored in a TextView field, so the cast target is TextView.
    view = finder.findRequiredView(source, R.id.store_detail_service_detail_button, "field 'mButton'");
    target.mButton = finder.castView(view, R.id.store_detail_service_detail_button, "field 'mButton'");
  }

  @Override
  public void unbind(T target) {
    target.mImageView = null;
    target.mTextView = null;
    target.mButton = null;
  }
}
