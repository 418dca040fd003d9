// Stand-in for the ads SDK's VideoLifecycleCallbacks.
package com.google.android.gms.internal.ads;

public abstract class Bj {
}
