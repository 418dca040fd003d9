// Stand-in for the ads SDK's ad delegate, called through W().
package com.google.android.gms.internal.ads;

public interface vd {
    void W();
}
