/*
 * Copies the required product id extra from the source into the activity's mId field, and throws
 * IllegalStateException when that key is absent.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import com.f2prateek.dart.Dart;

public class RecommendedProductsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RecommendedProductsActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "bundle_argument_product_detail_id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'bundle_argument_product_detail_id' for field 'mId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The boxed Long is auto-unboxed into the primitive long field.
    target.mId = (Long) value;
  }
}
