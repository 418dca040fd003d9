// Stand-in for kotlinx.coroutines' CancellableContinuation.
package coroutines;

import java.util.concurrent.CancellationException;

public interface PendingContinuation {
    boolean cancel(CancellationException cause);

    void resumeWith(Object result);
}
