// Stand-in for the ads SDK's initialization status, with the SDK start that reports it.
package y3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    /** Starts the ads SDK: reports its status later on the main thread. */
    public static void a(Context context, Function1 onComplete) {
        new Handler(Looper.getMainLooper()).post(() -> onComplete.invoke(new a_2()));
    }

    @Override
    public String toString() {
        return "ready (offline, no ad network)";
    }
}
