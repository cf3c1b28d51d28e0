/*
 * Holds public action and extra string constants, an int constant, a static instance of the nested
 * class, instance fields of each visibility, and a nested class that keeps one string.
 */
package com.dorrevan.android.decathlon.template;

/**
 * Template to apply styling to that class.
 */
public class DktTemplate {

    public static final String ACTION_OPEN_USER = "com.dorrevan.android.decathlon.action.ACTION_OPEN_USER";
    public static final String EXTRA_XXX_XXX = "com.dorrevan.android.decathlon.extras.EXTRA_XXX_XXX";

    public static final int SOME_CONSTANT = 42;
    private static MyClass sClass;
    public int publicField;
    private int mPrivate;
    protected int mProtected;
    int mPackagePrivate;


    /**
     * Wraps one string given at construction; the field is final, so getString returns that same
     * argument every time, null included.
     */
    public static class MyClass {

        private final String mString;

        public MyClass(String myString) {
            mString = myString;
        }

        public String getString() {
            return mString;
        }
    }
}
