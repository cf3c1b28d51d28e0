/* Stand-in for Fabric (io.fabric.sdk.android.Fabric): keeps the kits it is started with; nothing is uploaded. */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class Fabric {

    private static Fabric sInstance;

    private final List<Kit> mKits;

    private Fabric(List<Kit> kits) {
        mKits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (sInstance == null) sInstance = new Fabric(Arrays.asList(kits));
        return sInstance;
    }
}
