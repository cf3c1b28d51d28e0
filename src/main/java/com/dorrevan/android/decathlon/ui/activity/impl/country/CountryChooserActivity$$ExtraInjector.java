/*
 * Copies the optional background bytes and first-entry flag from the launch extras into
 * CountryChooserActivity.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.country;

import com.f2prateek.dart.Dart;

public class CountryChooserActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final com.dorrevan.android.decathlon.ui.activity.impl.country.CountryChooserActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bundle_argument_country_chooser_background");
    // Both extras are optional, so a missing key leaves the field as it was instead of throwing.
    if (value != null) {
      target.mBackground = (byte[]) value;
    }
    value = finder.getExtra(source, "bundle_argument_country_chooser_first_enter");
    if (value != null) {
      target.mFirstEnter = (java.lang.Boolean) value;
    }
  }
}
