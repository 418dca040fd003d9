// Stand-in for the clearcut protobuf's Schema: writes a message's fields through a writer.
package com.google.android.gms.internal.clearcut;

public interface f0_2 {
    void b(g_2 message, Object writer);
}
