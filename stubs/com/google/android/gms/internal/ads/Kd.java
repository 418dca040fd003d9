// Stand-in for the ads SDK's ad listener role that is told a flag.
package com.google.android.gms.internal.ads;

public interface Kd {
    void s(boolean flag);
}
