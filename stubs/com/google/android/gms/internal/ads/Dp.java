// Stand-in for the ads SDK's ad error: carries its message.
package com.google.android.gms.internal.ads;

public class Dp {
    public final String d_3;

    public Dp(String message) {
        d_3 = message;
    }
}
