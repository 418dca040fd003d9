// Stand-in for Compose's frame awaiter: a suspended caller parked in its clock's awaiter vector.
package awaits;

import collection.ObjectVector;
import coroutines.PendingContinuation;
import java.util.concurrent.CancellationException;

public final class Awaiter {
    public final PendingContinuation continuation;
    /** What the continuation was resumed with, or the cancellation cause. */
    public Object outcome;

    /** Parks in the vector; cancelling the continuation takes it out again (its cancellation handler). */
    public Awaiter(ObjectVector awaiters) {
        continuation = new PendingContinuation() {
            @Override
            public boolean cancel(CancellationException cause) {
                outcome = cause;
                return awaiters.remove(Awaiter.this);
            }

            @Override
            public void resumeWith(Object result) {
                outcome = result;
            }
        };
        awaiters.add(this);
    }
}
