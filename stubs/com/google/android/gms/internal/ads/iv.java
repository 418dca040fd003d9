// Stand-in for the ads SDK's ad-loader provider interface.
package com.google.android.gms.internal.ads;

public interface iv {
    yv a_6();
}
