// Stand-in for ML Kit's barcode log-sending runnable: sends the event to the log (no network).
package D3;

import android.util.Log;

public class c_2 implements Runnable {
    private final s4.A2_2 type;
    private final String name;

    public c_2(s4.t3_2 logger, A9.k record, s4.A2_2 type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public void run() {
        Log.d("BarcodeLogger", name + ": " + type);
    }
}
