// Stand-in for the ads SDK's ad loader made for one ad format.
package com.google.android.gms.internal.ads;

public class yv {
    public final String format;

    public yv(String format) {
        this.format = format;
    }
}
