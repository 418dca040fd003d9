// Stand-in for the ads SDK's logger: writes to Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class hc {
    private static final String TAG = "Ads";

    private hc() {
    }

    public static void b(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
