package com.dorrevan.android.decathlon.utils;

import com.torrodex.decathlonservices.config.LibConfig;

public class LibConfigUtils {

    public static LibConfig.Platform getPlatform() {
        LibConfig.Platform platform;
        // The switch is on a constant literal, so this always returns PROD.
        switch ("prod") {
            case "prod":
                platform = LibConfig.Platform.PROD;
                break;
            case "preprod":
                platform = LibConfig.Platform.PREPROD;
                break;
            default:
                platform = null;
                break;
        }

        return platform;
    }
}
