/*
 * Copies the required sku id extra from the source into the activity's mSkuid, throwing
 * IllegalStateException when the key is missing, and unboxes the stored Long into the long field.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import com.f2prateek.dart.Dart;

public class MyProductsActionsActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, MyProductsActionsActivity target, Object source)
  {
    Object object;
    object = finder.getExtra(source, "bundle_argument_product_actions_sku_id");
    if (object == null)
    {
      throw new IllegalStateException("Required extra with key 'bundle_argument_product_actions_sku_id' for field 'mSkuid' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mSkuid = (java.lang.Long) object;
  }
}
