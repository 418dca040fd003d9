// Stand-in for the ads SDK's elapsed-time reporter.
package com.google.android.gms.internal.ads;

public interface gs {
    void c(int code, long startTime);

    void h(String detail, long startTime, int code);
}
