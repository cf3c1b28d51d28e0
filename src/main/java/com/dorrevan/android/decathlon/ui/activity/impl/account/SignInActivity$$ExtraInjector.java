/*
 * Copies the sign-in screen's home-start flag from the launch extras into SignInActivity, and
 * fails when the flag is absent.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.account;

import com.f2prateek.dart.Dart;

public class SignInActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity target, Object source) {
    Object value = finder.getExtra(source, "bundle_argument_signin_display_home");
    // A missing key yields null, which is treated as an error; otherwise the Boolean is unboxed
    // into the primitive field.
    if (value != null) {
      target.shouldStartHome = (java.lang.Boolean) value;
    } else {
      throw new IllegalStateException("Required extra with key 'bundle_argument_signin_display_home' for field 'shouldStartHome' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
