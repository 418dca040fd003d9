// Stand-in for an ads SDK holder class; its kind-21 role is the app's own barcode result listener.
package com.google.android.gms.internal.ads;

import C.k0_2;
import com.google.zxing.Result;
import com.web2native.BarcodeScannerMainActivity;
import java.util.List;

public class wx implements E4.g_2 {
    private final Object frame;

    /** Kind 21: owner is the analyzer, frame the analysed C.k0_2. */
    public wx(int kind, Object owner, Object frame, boolean flag) {
        this.frame = frame;
    }

    /** Gets the barcodes found in the frame: closes the frame, and the first value goes to the scanner screen. */
    @Override
    public void d(Object result) {
        ((k0_2) frame).close();
        List barcodes = (List) result;
        if (!barcodes.isEmpty()) {
            BarcodeScannerMainActivity.instance.onBarcode(((Result) barcodes.get(0)).getText());
        }
    }
}
