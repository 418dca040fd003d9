/*
 * Robolectric tests, with native graphics, for the barcode scanning screen. The page asks the
 * bridge named AppBridge to scan, and the started scanner activity receives frames holding
 * ZXing-drawn QR codes or raw buffers. Results are read back from the JavaScript last evaluated in
 * the shared web view. The tests cover a scan that closes the frame and finishes the activity,
 * frames with no result, format filtering by scanOptions, input validation messages, and the
 * throttling of the image-construction timestamp.
 */
package app.scanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import C.k0_2;
import admanager.AdMobManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.web2native.BarcodeScannerMainActivity;
import com.web2native.MainActivity;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest {
    BarcodeScannerMainActivity scanner;

    @Before
    public void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AdMobManager) shadowOf(MainActivity.webView).getJavascriptInterface("AppBridge")).scanBarcode("{\"formats\":[256]}");
        // The scan request starts an intent, which is then launched as a real scanner activity.
        Intent asked = shadowOf(main).getNextStartedActivity();
        scanner = Robolectric.buildActivity(BarcodeScannerMainActivity.class, asked).setup().get();
        // Idling lets posted setup work finish before any frame is fed.
        shadowOf(getMainLooper()).idle();
    }

    static Bitmap code(String text, int size) throws Exception {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The background is white; set matrix pixels are painted opaque black, and null text
        // leaves the frame blank.
        b.eraseColor(-1);
        if (text != null) {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            for (int x = 0; x < size; x++)
                for (int y = 0; y < size; y++) if (m.get(x, y)) b.setPixel(x, y, 0xff000000);
        }
        return b;
    }

    static k0_2.Frame frame(String text, int size) throws Exception {
        return new k0_2.Frame(code(text, size));
    }

    /**
     * Hands a k0_2 built from f and rotation to analyzer.d and idles the looper. It returns the
     * newly evaluated script, or null if the last evaluated script object is unchanged.
     */
    String scan(k0_2.Frame f, int rotation) {
        String before = shadowOf(MainActivity.webView).getLastEvaluatedJavascript();
        scanner.analyzer.d(new k0_2(f, rotation));
        shadowOf(getMainLooper()).idle();
        String js = shadowOf(MainActivity.webView).getLastEvaluatedJavascript();
        return js == before ? null : js;
    }

    @Test
    public void qrCodeInFrameReachesPage() throws Exception {
        k0_2.Frame f = frame("ticket-42", 120);
        String js = scan(f, 90);
        assertTrue(js, js.contains("\"value\":\"ticket-42\"") && js.contains("\"type\":\"barcode\""));
        assertTrue(f.closed);
        // A delivered result finishes the scanner activity.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void framesWithoutResult() throws Exception {
        k0_2.Frame blank = frame(null, 120);
        assertNull(scan(blank, 0));
        assertTrue(blank.closed);
        // A blank frame is still closed, but it yields no script and the scanner stays open.
        assertFalse(scanner.isFinishing());

        k0_2.Frame small = frame("x", 24);
        assertNull(scan(small, 0));
        // A 24-pixel frame is refused before analysis: it is not closed, and the 32-pixel minimum
        // is logged.
        assertFalse(small.closed);
        assertTrue(ShadowLog.getLogsForTag("BarcodeScanner").stream()
                .anyMatch(l -> "InputImage width and height should be at least 32!".equals(l.msg)));

        scanner.scanOptions = new JSONObject("{\"formats\":[1]}"); // CODE_128 only
        assertNull(scan(frame("abc", 120), 0));
        scanner.scanOptions = new JSONObject("{\"formats\":[256,1]}"); // QR_CODE and CODE_128
        assertTrue(scan(frame("qr", 120), 0).contains("qr"));

        scanner.scanOptions = new JSONObject(); // no formats: logged, format 0 = all
        assertTrue(scan(frame("abc", 120), 0).contains("abc"));
        assertFalse(ShadowLog.getLogsForTag("EXCEPTIONS").isEmpty());
    }

    @Test
    public void frameChecks() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        code("jpeg-7", 120).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // A one-plane JPEG buffer (format 256) at rotation 270 also decodes.
        assertTrue(scan(new k0_2.Frame(256, 120, 120, ByteBuffer.wrap(jpeg.toByteArray())), 270).contains("jpeg-7"));

        ByteBuffer buf = ByteBuffer.allocate(1600);
        // Each row holds rotation, image format, plane count and the expected
        // IllegalArgumentException message.
        String[][] cases = {
            {"45", "35", "1", "Invalid rotation. Only 0, 90, 180, 270 are supported currently."},
            {"0", "17", "1", "Only JPEG and YUV_420_888 are supported now"},
            {"0", "256", "2", "Unexpected image format, JPEG should have exactly 1 image plane"},
        };
        for (String[] c : cases) {
            ByteBuffer[] planes = c[2].equals("1") ? new ByteBuffer[] {buf} : new ByteBuffer[] {buf, buf};
            k0_2 proxy = new k0_2(new k0_2.Frame(Integer.parseInt(c[1]), 40, 40, planes), Integer.parseInt(c[0]));
            try {
                scanner.analyzer.d(proxy);
                // fail throws an AssertionError, which the IllegalArgumentException handler does
                // not catch.
                fail(c[3]);
            } catch (IllegalArgumentException e) {
                assertEquals(c[3], e.getMessage());
            }
        }
        scanner.analyzer.d(new k0_2(null, 0)); // no image: returns at once
    }

    @Test
    public void inputImageEventLoggedOncePer30s() throws Exception {
        k0_2.Frame blank = frame(null, 40);
        scan(blank, 0);
        HashMap last = u4.v2_2.a.values().iterator().next().h;
        // Clearing this map means the next scan stores a fresh timestamp.
        last.clear();
        scan(blank, 0);
        Object first = last.get(u4.G1_2.INPUT_IMAGE_CONSTRUCTION);
        // The timestamp is the current elapsed realtime.
        assertEquals(SystemClock.elapsedRealtime(), first);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        scan(blank, 0);
        // Twenty seconds on, the stored time is unchanged, so the event was not recorded again.
        assertEquals(first, last.get(u4.G1_2.INPUT_IMAGE_CONSTRUCTION));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        scan(blank, 0);
        // After 31 seconds in total, the timestamp is refreshed.
        assertEquals(SystemClock.elapsedRealtime(), last.get(u4.G1_2.INPUT_IMAGE_CONSTRUCTION));
    }
}
