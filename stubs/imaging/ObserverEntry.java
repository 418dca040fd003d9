// Stand-in for CameraX's LiveDataObservable observer wrapper: delivers state on its executor while active.
package imaging;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import ui.SharedState;

public class ObserverEntry {
    public final AtomicBoolean active = new AtomicBoolean(true);
    private final Executor executor;
    private final SharedState observer;

    public ObserverEntry(Executor executor, SharedState observer) {
        this.executor = executor;
        this.observer = observer;
    }

    /**
     * Every state goes to onStateChanged, while CameraX's wrapper sends an error result to
     * onError.
     */
    public void update(Object state) {
        if (active.get()) {
            executor.execute(() -> {
                if (active.get()) {
                    observer.onStateChanged(state);
                }
            });
        }
    }
}
