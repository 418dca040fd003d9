// Stand-in for Play services' argument checks and Status-to-exception conversion.
package W3;

import com.google.android.gms.common.api.Status;

public final class E_2 {
    private E_2() {
    }

    public static void a(boolean ok, String message) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static T3.f_2 m(Status status) {
        return new T3.f_2(status);
    }
}
