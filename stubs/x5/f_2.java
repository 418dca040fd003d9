// Stand-in for ML Kit's barcode detector delegate: decodes an InputImage with ZXing, limited to the options' formats.
package x5;

import android.media.Image;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class f_2 {
    /** Format code 1 << i of the options is FORMATS[i]. */
    private static final BarcodeFormat[] FORMATS = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC
    };
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public f_2(v5.c_2 options) {
        if (options.a != 0) {
            List<BarcodeFormat> formats = new ArrayList<>();
            for (int i = 0; i < FORMATS.length; i++) {
                if ((options.a & (1 << i)) != 0) {
                    formats.add(FORMATS[i]);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
    }

    /** Runs the work on the executor and hands back its outcome as a finished task. */
    public E4.o_2 a(Executor executor, Callable work, a3.b_2 token) {
        // Blocks the caller until the work finishes and ignores the cancellation token, unlike ML
        // Kit, whose task completes later and can be cancelled.
        FutureTask<Object> run = new FutureTask<Object>(work);
        executor.execute(run);
        try {
            return s4.e2_2.f(run.get());
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            return s4.e2_2.e(cause instanceof Exception ? (Exception) cause : e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return s4.e2_2.e(e);
        }
    }

    /** The barcodes found (ZXing results): empty when there is none. */
    public List<Object> b(y5.a_2 image) {
        LuminanceSource source;
        if (image.a != null) {
            int[] pixels = new int[image.c * image.d];
            image.a.getPixels(pixels, 0, image.c, 0, 0, image.c, image.d);
            source = new RGBLuminanceSource(image.c, image.d, pixels);
        } else {
            Image.Plane luma = image.b.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer().duplicate();
            buffer.rewind();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            source = new PlanarYUVLuminanceSource(data, luma.getRowStride(), image.d, 0, 0, image.c, image.d, false);
        }
        List<Object> barcodes = new ArrayList<>();
        try {
            // Finds at most one code per frame, as a ZXing Result, unlike ML Kit, which can report
            // several barcodes as Barcode objects.
            barcodes.add(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints));
        } catch (ReaderException e) {
            // no readable code in the frame
        }
        return barcodes;
    }
}
