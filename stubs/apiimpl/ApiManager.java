// Stand-in for Play services' API manager: keeps the live connections; message 10 on its handler drops them all.
package apiimpl;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiManager {
    public static final Object LOCK = new Object();
    public static ApiManager instance;

    public final AtomicInteger pendingCount = new AtomicInteger();
    public final Map<Object, ApiConnection> connections = new ConcurrentHashMap<>();
    public final Handler handler;

    public ApiManager(Looper looper) {
        handler = new Handler(looper, message -> {
            if (message.what == 10) {
                connections.clear();
            }
            return true;
        });
    }
}
