// Stand-in for ML Kit's log-sending runnable: sends the vision event to the log (no network).
package B1;

import android.util.Log;

public class m0_2 implements Runnable {
    private final u4.q2_2 logger;
    private final u4.r2_2 event;

    public m0_2(u4.q2_2 logger, u4.r2_2 event) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public void run() {
        p.s1_2 info = event.a.d.a;
        Log.d("VisionLogger", logger.a + ": input image " + info.U + " " + info.W + "x" + info.X);
    }
}
