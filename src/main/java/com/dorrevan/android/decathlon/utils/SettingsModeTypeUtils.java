package com.dorrevan.android.decathlon.utils;

import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.SettingModeType;

public class SettingsModeTypeUtils {

    public static SettingModeType getType(){

        // The switch is on a constant literal that matches no case, so this always returns APP.
        switch ("full") {
            case "cube":
                return SettingModeType.CUBE;
            case "light":
                return SettingModeType.LIGHT;
        }

        return SettingModeType.APP;
    }
}
