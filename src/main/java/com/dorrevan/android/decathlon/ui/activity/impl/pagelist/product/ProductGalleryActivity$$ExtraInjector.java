/*
 * Copies the gallery's packshot list from the launching extras into
 * ProductGalleryActivity.mPackshoots, and fails at once when that extra is absent.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Packshoot;
import com.f2prateek.dart.Dart;

import java.util.ArrayList;

public class ProductGalleryActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ProductGalleryActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "bundle_argument_product_gallery_urls");
    // The extra is required: a missing value throws IllegalStateException instead of leaving the
    // field null.
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bundle_argument_product_gallery_urls' for field 'mPackshoots' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mPackshoots = (ArrayList<Packshoot>) value;
  }
}
