/*
 * Maps the build's PLATFORM string to a LibConfig.Platform: "prod" gives PROD, "preprod" gives
 * PREPROD, and any other value gives null.
 */
package com.dorrevan.android.decathlon.utils;

import com.torrodex.decathlonservices.config.LibConfig;
import com.dorrevan.android.decathlon.BuildConfig;

public class LibConfigUtils {

    public static LibConfig.Platform getPlatform() {
        LibConfig.Platform platform;
        // BuildConfig.PLATFORM is "prod", so this always returns PROD.
        switch (BuildConfig.PLATFORM) {
            case "prod":
                platform = LibConfig.Platform.PROD;
                break;
            case "preprod":
                platform = LibConfig.Platform.PREPROD;
                break;
            default:
                // Callers receive null for an unknown platform string and must handle it.
                platform = null;
                break;
        }

        return platform;
    }
}
