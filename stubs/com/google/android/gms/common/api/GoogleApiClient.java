// Stand-in for Play services' API client: every client made joins the live set; g() disconnects it.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GoogleApiClient {
    private static final Set<GoogleApiClient> LIVE = Collections.newSetFromMap(new WeakHashMap<GoogleApiClient, Boolean>());

    protected GoogleApiClient() {
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    public static Set<GoogleApiClient> b() {
        synchronized (LIVE) {
            return new HashSet<>(LIVE);
        }
    }

    public abstract void g();
}
