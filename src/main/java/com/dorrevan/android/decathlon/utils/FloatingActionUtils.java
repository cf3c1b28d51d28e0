/*
 * Centres the menu button of a FloatingActionMenu horizontally. It reads the button from the menu
 * by reflection and sets the menu's right padding from the two measured widths, keeping the other
 * three paddings.
 */
package com.dorrevan.android.decathlon.utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.lang.reflect.Field;

public class FloatingActionUtils {
    private FloatingActionUtils() {
    }

    public static void centerFAM(FloatingActionMenu floatingActionMenu) {
        try {
            Field menuButtonField;
            Class<?> floatingActionMenuClass = floatingActionMenu.getClass();
            // Reads the library's private menu button field by name; if that field does not exist,
            // NoSuchFieldException is caught and printed, and the padding is left unchanged.
            menuButtonField = floatingActionMenuClass.getDeclaredField("mMenuButton");
            menuButtonField.setAccessible(true);

            FloatingActionButton floatingActionButton = (FloatingActionButton) menuButtonField.get(floatingActionMenu);

            // Right padding that puts the button's centre on the menu's centre, e.g. a 400 px menu
            // and a 56 px button give 200 − 28 = 172; before layout both widths are 0, which gives
            // 0.
            int right = (floatingActionMenu.getWidth() / 2) - (floatingActionButton.getWidth() / 2);

            floatingActionMenu.setPadding(floatingActionMenu.getPaddingLeft(),
                    floatingActionMenu.getPaddingTop(),
                    right,
                    floatingActionMenu.getPaddingBottom());
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
