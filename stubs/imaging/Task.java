// Stand-in for two merged CameraX / EmojiCompat tasks: an observer swap (0) and the emoji metadata load (1).
package imaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import observable.LiveState;
import signin.TypedHolder;
import support.LoaderCallback;

public class Task implements Runnable {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final int mode;

    public Task(LiveState state, ObserverEntry previous, ObserverEntry entry, int mode) {
        this.owner = state;
        this.first = previous;
        this.second = entry;
        this.mode = mode;
    }

    public Task(TypedHolder holder, LoaderCallback callback, ThreadPoolExecutor pool, int mode) {
        this.owner = holder;
        this.first = callback;
        this.second = pool;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            // The old entry stops; the new one gets the current state, if there is one.
            if (first != null) {
                ((ObserverEntry) first).active.set(false);
            }
            Object current = ((LiveState) owner).state;
            if (current != null) {
                ((ObserverEntry) second).update(current);
            }
            return;
        }
        // The metadata is the system's emoji font provider, found through the holder's Context.
        LoaderCallback callback = (LoaderCallback) first;
        ThreadPoolExecutor pool = (ThreadPoolExecutor) second;
        try {
            Context context = (Context) ((TypedHolder) owner).value;
            List<ResolveInfo> found = context.getPackageManager()
                    .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            if (found.isEmpty()) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            callback.onLoaded(found.get(0).providerInfo);
        } catch (Throwable t) {
            callback.onFailed(t);
        } finally {
            pool.shutdown();
        }
    }
}
