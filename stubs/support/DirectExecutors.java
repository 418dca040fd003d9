// Stand-in for CameraX's direct executor: runs each task on the calling thread.
package support;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor direct() {
        return Runnable::run;
    }
}
