// Stand-in for the clearcut protobuf's MessageLite.
package com.google.android.gms.internal.clearcut;

public interface g_2 {
}
