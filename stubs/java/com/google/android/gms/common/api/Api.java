/* Stand-in for Google Play services base (com.google.android.gms.common.api.Api): names an API a client connects to. */
package com.google.android.gms.common.api;

public final class Api {

    private final String mName;

    public Api(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
