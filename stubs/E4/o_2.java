// Stand-in for Play services' task implementation: completes or fails once and runs its listeners on their executors.
package E4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class o_2 extends i_2 {
    /** Canceled. */
    public volatile boolean d;
    private boolean done;
    private Object result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            error = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private o_2 on(Executor executor, Runnable listener) {
        synchronized (this) {
            if (!done) {
                waiting.add(() -> executor.execute(listener));
                return this;
            }
        }
        executor.execute(listener);
        return this;
    }

    public o_2 a(e_2 listener) {
        return on(k.a, () -> listener.a(this));
    }

    public o_2 c(Executor executor, f_2 listener) {
        return on(executor, () -> {
            Exception e = g();
            if (e != null) {
                listener.b(e);
            }
        });
    }

    public o_2 d(Executor executor, g_2 listener) {
        return on(executor, () -> {
            if (k()) {
                listener.d(result);
            }
        });
    }

    @Override
    public synchronized boolean k() {
        return done && !d && error == null;
    }

    @Override
    public synchronized Exception g() {
        return error;
    }

    /** The result; a failure of the given type is thrown as is, any other one wrapped. */
    public synchronized <X extends Throwable> Object i(Class<X> type) throws X {
        if (!done) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (d) {
            throw new CancellationException("Task is already canceled.");
        }
        if (type.isInstance(error)) {
            throw type.cast(error);
        }
        if (error != null) {
            // Here the error is wrapped in a plain RuntimeException, where Play services throws a
            // RuntimeExecutionException.
            throw new RuntimeException(error);
        }
        return result;
    }
}
