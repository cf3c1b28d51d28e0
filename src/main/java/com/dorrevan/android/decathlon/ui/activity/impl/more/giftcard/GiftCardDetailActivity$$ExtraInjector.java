/*
 * Copies the card-number extra from the source into the activity's mCardNumber field through the
 * Dart finder, and throws IllegalStateException when the extra is absent, so the activity can rely
 * on a non-null value.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import com.f2prateek.dart.Dart;

public class GiftCardDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.GiftCardDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bundle_argument_giftcard_card_number");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bundle_argument_giftcard_card_number' for field 'mCardNumber' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mCardNumber = (String) value;
  }
}
