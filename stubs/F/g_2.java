// Stand-in for Play services' handler executor: runs tasks on the main thread's Handler.
package F;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class g_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
