// Stand-in for the clearcut protobuf's ByteString: an immutable byte run.
package com.google.android.gms.internal.clearcut;

public class k {
    final byte[] bytes;

    public k(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
