// Stand-in for the ads SDK's ad holder and its optional delegate.
package ui;

import com.google.android.gms.internal.ads.vd;

public final class AdHolder {
    public vd delegate;
}
