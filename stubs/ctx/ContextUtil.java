// Stand-in for ContextCompat's main executor.
package ctx;

import android.content.Context;
import android.os.Handler;
import java.util.concurrent.Executor;

public final class ContextUtil {
    public static Executor mainExecutor(Context context) {
        // The false result of Handler.post is dropped, while ContextCompat's executor throws
        // RejectedExecutionException.
        return new Handler(context.getMainLooper())::post;
    }
}
