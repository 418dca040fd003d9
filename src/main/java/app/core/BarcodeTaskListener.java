package app.core;

import android.util.Log;

/** Listens to a barcode detection task: logs its completion and its failure. */
public class BarcodeTaskListener implements E4.e_2, E4.f_2 {
    @Override
    public void a(E4.i_2 task) {
        Log.d("BarcodeScanner", "detection " + (task.k() ? "succeeded" : "failed"));
    }

    @Override
    public void b(Exception e) {
        Log.e("BarcodeScanner", String.valueOf(e.getMessage()), e);
    }
}
