// Stand-in for the ads SDK's future callback: i gets the result, u the failure.
package com.google.android.gms.internal.ads;

public interface sv {
    void i(Object result);

    void u(Throwable throwable);
}
