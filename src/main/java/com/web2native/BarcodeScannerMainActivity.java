package com.web2native;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import androidx.camera.view.PreviewView;
import app.scanner.ScannerHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The scanner screen: shows the camera preview and analyses its frames for the barcode formats the
 * page asked for; a barcode read goes to the page and closes the screen.
 */
public class BarcodeScannerMainActivity extends Activity {
    public static BarcodeScannerMainActivity instance;
    /** What the page sent (intent extra "scanOptions"), e.g. {"formats":[256]}. */
    public JSONObject scanOptions = new JSONObject();
    /** The analyzer the camera hands each frame to. */
    public C.D_2 analyzer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        String options = getIntent().getStringExtra("scanOptions");
        try {
            if (options != null) {
                scanOptions = new JSONObject(options);
            }
        } catch (JSONException e) {
            Log.e("BarcodeScanner", e.toString());
        }
        setContentView(new PreviewView(this));
        analyzer = new ScannerHelper(this, 17);
    }

    /** A barcode was read: its value goes to the page, and the screen closes. */
    public void onBarcode(String value) {
        try {
            MainActivity.sendToPage(new JSONObject().put("type", "barcode").put("value", value));
        } catch (JSONException e) {
            Log.e("BarcodeScanner", e.toString());
        }
        finish();
    }
}
