package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import com.f2prateek.dart.Dart;

public class RegisterGiftCardActivity$$ExtraInjector {
    /**
     * Copies the card-number extra into mCardNumber. A missing or null extra throws
     * IllegalStateException rather than leaving the field null.
     */
    public static void inject(Dart.Finder finder, RegisterGiftCardActivity target, Object source) {
      Object object;
      object = finder.getExtra(source, "bundle_argument_giftcard_card_number");
      if (object == null) {
        throw new IllegalStateException("Required extra with key 'bundle_argument_giftcard_card_number' for field 'mCardNumber' was not found. If this extra is optional add '@Optional' annotation.");
      }
      target.mCardNumber = (String) object;

    }
}
