/*
 * Wraps an IBinder with a descriptor and code, passing all three unchanged to its base class.
 */
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.ads.S3_2;

public final class SignInStub extends S3_2 {
    public SignInStub(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
