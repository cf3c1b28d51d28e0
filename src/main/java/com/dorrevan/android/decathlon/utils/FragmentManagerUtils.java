package com.dorrevan.android.decathlon.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class FragmentManagerUtils {

    /**
     * Clear back stack.
     *
     * @param activity the activity
     */
    public static void clearBackStack(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // A null name with INCLUSIVE pops every back stack entry. The pop is asynchronous.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Replace fragment.
     *
     * @param activityCompat the {@link AppCompatActivity}
     * @param containerId    the layout id of the frame
     * @param fragment       the {@link Fragment} to add
     */
    public static void replaceFragment(AppCompatActivity activityCompat, int containerId, Fragment fragment) {
        replaceFragment(activityCompat.getSupportFragmentManager(), containerId, fragment);
    }

    /**
     * Replace fragment.
     *
     * @param supportFm   the {@link FragmentManager}
     * @param containerId the layout id of the frame
     * @param fragment    the {@link Fragment} to add
     */
    private static void replaceFragment(FragmentManager supportFm, int containerId, Fragment fragment) {
        // No tag and no transition animation.
        replaceFragment(supportFm, containerId, fragment, null, FragmentTransaction.TRANSIT_NONE);
    }


    /**
     * Replace fragment in the {@link FragmentManager}
     *
     * @param supportFm   the {@link FragmentManager}
     * @param containerId the layout id of the frame
     * @param fragment    the {@link Fragment} to add
     * @param tag         tag
     * @param transit     transition state
     */
    private static void replaceFragment(FragmentManager supportFm, int containerId, Fragment fragment, String tag, int transit) {
        FragmentTransaction ft = supportFm.beginTransaction();
        ft.setTransition(transit);
        ft.replace(containerId, fragment, tag);
        // Not added to the back stack, so Back does not restore the replaced fragment. commit()
        // throws IllegalStateException after the activity state is saved.
        ft.commit();
    }

    private FragmentManagerUtils() {

    }
}
