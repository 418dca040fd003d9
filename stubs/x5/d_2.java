// Stand-in for ML Kit's barcode scanner factory: makes a detector delegate for options, and gives the worker executor.
package x5;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class d_2 {
    public final Delegates a = new Delegates();
    public final WorkerExecutor b = new WorkerExecutor();

    public static class Delegates {
        public Object t1(v5.c_2 options) {
            return new f_2(options);
        }
    }

    public static class WorkerExecutor {
        public final Supplier<Executor> a = () -> t5.k.INSTANCE;
    }
}
