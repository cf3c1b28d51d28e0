package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import com.f2prateek.dart.Dart;

public class RegisterGiftCardActivity$$ExtraInjector {
    /**
     * Copies the card-number extra into mCardNumber. A missing or null extra leaves the field
     * null (the field is @Nullable).
     */
    public static void inject(Dart.Finder finder, RegisterGiftCardActivity target, Object source) {
      Object object;
      object = finder.getExtra(source, "bundle_argument_giftcard_card_number");
      if (object != null) {
        target.mCardNumber = (String) object;
      }

    }
}
