// Stand-in for Play services' binder proxy base: keeps the remote binder, its interface descriptor and the call code.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class S3_2 implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public S3_2(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
