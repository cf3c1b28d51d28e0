/*
 * Reads four keyed extras from a Dart source into a ProductDetailFragment's EAN, color URL, color
 * id and product id fields. A key with no value leaves its field as it was, and a value of another
 * type fails its cast with a ClassCastException.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import com.f2prateek.dart.Dart;

public class ProductDetailFragment$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final ProductDetailFragment target, Object source) {
    Object object;

    object = finder.getExtra(source, "bundle_argument_product_ean");
    if (object != null) { target.mEAN = (String) object; }

    object = finder.getExtra(source, "bundle_argument_product_detail_color_urls");
    if (object != null) { target.mColorUrls = (java.lang.String[]) object; }

    object = finder.getExtra(source, "bundle_argument_product_detail_color_ids");
    if (object != null) { target.mColorIds = (long[]) object; }

    object = finder.getExtra(source, "bundle_argument_product_detail_id");
    if (object != null) { target.mProductId = (Long) object; }

  }
}
