/*
 * Reads the tutorial position from the source bundle under the same key
 * TutorialFragment.newInstance writes, and throws IllegalStateException when it is absent. A
 * non-Integer value fails the cast with ClassCastException; an Integer is unboxed into the int
 * field mPosition.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import com.f2prateek.dart.Dart;

public class TutorialFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final TutorialFragment target, Object source) {
    Object value = finder.getExtra(source, "bundle_argument_tutorial_position");
    if (null == value) {
      //noinspection ImplicitArrayToString,StringConcatenation,ThrowableResultOfMethodCallIgnored
      throw new IllegalStateException("Required extra with key '" + "bundle_argument_tutorial_position" + "' for field "
          + "'mPosition'" + " was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mPosition = (java.lang.Integer) value;
  }
}
