package com.dorrevan.android.decathlon.utils;

import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.SettingModeType;
import com.dorrevan.android.decathlon.BuildConfig;

public class SettingsModeTypeUtils {

    public static SettingModeType getType(){

        // BuildConfig.FLAVOR is "full", which matches no case, so this always returns APP.
        switch (BuildConfig.FLAVOR) {
            case "cube":
                return SettingModeType.CUBE;
            case "light":
                return SettingModeType.LIGHT;
        }

        return SettingModeType.APP;
    }
}
