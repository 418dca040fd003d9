// Stand-in for ML Kit's detector base (MobileVisionBase): closed flag, detector delegate, executor, cancellation source.
package z5;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public final AtomicBoolean R = new AtomicBoolean();
    public final x5.f_2 S;
    public final Executor U;
    public final Cancellation T = new Cancellation();

    public b_2(x5.f_2 delegate, Executor executor) {
        this.S = delegate;
        this.U = executor;
    }

    /** The cancellation source: its token goes with each detection. */
    public static class Cancellation {
        public final Object S_3 = new a3.b_2();
    }
}
