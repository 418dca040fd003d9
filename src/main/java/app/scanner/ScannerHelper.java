/*
 * Acts as one callback object for several unrelated interfaces: menu presenter callbacks, a font
 * content-provider query, a camera frame analyzer, an app set ID task continuation, timing
 * reports, a bundle of primitive arrays, ad request setup, theme setup, Google sign-in results and
 * window-insets handling. Each method casts the shared state field to the one type it needs, so an
 * instance only serves the methods that match the constructor that filled state; any other call
 * fails on the cast or on a null. The analyzer path runs d, which builds an input image and logs
 * it, and then runBarcodeDetection, which starts the scan and attaches the result listeners.
 */
package app.scanner;

import A3.n_2;
import A3.z0_2;

import B1.G0_2;
import B1.J_2;
import B1.M_2;
import B1.m0_2;
import B1.s_2;
import B1.u0_2;
import B1.w0_2;
import B1.x0_2;
import B1.y0_2;

import C.D_2;
import C.k0_2;

import C3.y_2;

import R1.A_2;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.core.BarcodeTaskListener;
import app.core.GoogleSignInBridge;
import app.core.LoginCallbacks;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.wx;
import com.web2native.BarcodeScannerMainActivity;
import com.web2native.R;

import j.v_2;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import o.E_2;
import o.x_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p.s1_2;
import p.v1;

import s0.m_2;

import s4.A2_2;
import s4.L2_2;
import s4.e2_2;
import s4.t3_2;
import s4.v3_2;

import u4.B1_2;
import u4.C1_2;
import u4.G1_2;
import u4.q2_2;
import u4.r2_2;
import u4.v2_2;
import u4.z1_2;

/**
 * Callback target shared by several components; {@link #state} holds the object
 * that the chosen constructor set up.
 */
public class ScannerHelper implements s_2, E4.a_2, D_2, x_2, o.j_2, x1.a_2, gs {
    public static ScannerHelper instance;
    public Object state;

    /**
     * Kind 5 gives the HashMap that convertPrimitiveArrays fills, and kind 13 gives the z0_2 that
     * applyEmulatorLiveAds edits. Every other value, including 0 or a negative number, falls to
     * the default and gives an empty HashSet.
     */
    public ScannerHelper(int kind) {
        switch (kind) {
            case 5:
                this.state = new HashMap();
                return;
            case 13:
                this.state = new z0_2();
                ((z0_2) this.state).d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            default:
                this.state = new HashSet();
                return;
        }
    }

    public ScannerHelper(Object state) {
        this.state = state;
    }

    /**
     * Leaves state null, which a and close treat as having no provider client; the other methods
     * need a non-null state.
     */
    public ScannerHelper() {
    }

    @Override
    public boolean D(o.l_2 menu) {
        p.k presenter = (p.k) this.state;
        // The menu held in T on the p.k is answered with false and is neither recorded nor
        // forwarded.
        if (menu == presenter.T) {
            return false;
        }
        // Any other menu is cast to E_2, so it must be one; its A.a value is stored in p0 before
        // the p.k's own callback V gets the menu.
        presenter.p0 = ((E_2) menu).A.a;
        x_2 callback = presenter.V;
        if (callback != null) {
            return callback.D(menu);
        }
        return false;
    }

    @Override
    public Cursor a(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.state;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection "query = ?" takes its value from selectionArgs, and sort order and
            // cancellation signal are both null. A RemoteException becomes a logged warning and a
            // null cursor, the same result as having no client.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Camera frame analyzer: checks rotation and format, wraps the frame as a y5.a_2 input image,
     * logs how long that took, and then hands the image and the proxy to runBarcodeDetection.
     */
    @Override
    public void d(k0_2 imageProxy) {
        int degrees;
        Log.i("analyze", "inside analyzer");
        Image image = imageProxy.A();
        // A proxy with no underlying Image is dropped without analysis.
        if (image == null) {
            return;
        }
        int rotation = imageProxy.T.b();
        long startTime = SystemClock.elapsedRealtime();
        boolean validRotation = true;
        // validRotation turns false only for a rotation outside 0, 90, 180 and 270, and it is
        // passed to W3.E_2.a along with the message; degrees always ends up equal to rotation.
        if (rotation != 0 && rotation != 90 && rotation != 180) {
            if (rotation == 270) {
                degrees = 270;
            } else {
                degrees = rotation;
                validRotation = false;
            }
        } else {
            degrees = rotation;
        }
        W3.E_2.a(validRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        W3.E_2.a(image.getFormat() == ImageFormat.JPEG || image.getFormat() == ImageFormat.YUV_420_888, "Only JPEG and YUV_420_888 are supported now");
        Image.Plane[] planes = image.getPlanes();
        y5.a_2 inputImage;
        int dataSize;
        // Formats other than JPEG, which the check above limits to YUV_420_888, wrap the Image
        // itself with its size and rotation, while JPEG is decoded and rotated into a Bitmap.
        if (image.getFormat() != ImageFormat.JPEG) {
            // Rewinding puts each plane's position back at 0 so the wrapped image reads every
            // buffer from its start.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    plane.getBuffer().rewind();
                }
            }
            inputImage = new y5.a_2(image, image.getWidth(), image.getHeight(), degrees);
            // The size is taken as one and a half times the first plane's limit, the usual 4:2:0
            // total of one full plane plus two quarter planes; for example a limit of 307200 gives
            // 460800.
            dataSize = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
        } else {
            // A JPEG has one compressed plane, so its limit is the whole data size.
            dataSize = image.getPlanes()[0].getBuffer().limit();
            W3.E_2.a(image.getFormat() == ImageFormat.JPEG, "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] jpegPlanes = image.getPlanes();
            // A null or multi-plane array is rejected before any plane is read.
            if (jpegPlanes == null || jpegPlanes.length != 1) {
                throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
            }
            ByteBuffer buffer = jpegPlanes[0].getBuffer();
            buffer.rewind();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            int width = image.getWidth();
            int height = image.getHeight();
            // With no rotation the bitmap is only cropped to the Image's width and height;
            // otherwise the crop is drawn through a matrix rotated by degrees with filtering on.
            // Example: 90 degrees on a 640 by 480 frame yields a 480 by 640 bitmap.
            if (degrees == 0) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            }
            inputImage = new y5.a_2(bitmap);
        }
        int format = image.getFormat();
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        q2_2 logger;
        // Locking on v2_2.class makes building the options and fetching the logger from v2_2.a one
        // step across threads.
        synchronized (v2_2.class) {
            n_2 loggerOptions = new n_2(13);
            loggerOptions.S = "vision-common";
            loggerOptions.T = Boolean.FALSE;
            loggerOptions.U = Boolean.TRUE;
            loggerOptions.V = g3.d_2.VERY_LOW;
            loggerOptions.W = 0;
            // This replaces the FALSE set three lines above with whether v2_2.b contains the name.
            loggerOptions.T = v2_2.b.contains("vision-common");
            logger = v2_2.a(loggerOptions.D());
        }
        // Measured from startTime, so it covers the checks, plane handling and any JPEG decode
        // above, but not the logger lookup's own share after it.
        long constructionTime = SystemClock.elapsedRealtime() - startTime;
        G1_2 eventType = G1_2.INPUT_IMAGE_CONSTRUCTION;
        logger.getClass();
        long now = SystemClock.elapsedRealtime();
        HashMap lastLogTimes = logger.h;
        // Logs the input image construction at most once every 30 seconds.
        if (lastLogTimes.get(eventType) == null || now - ((Long) lastLogTimes.get(eventType)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            // Storing now before the event is built starts the next 30-second window. For example,
            // after a log at 10000 ms a frame at 35000 ms is skipped, since 25000 is not over
            // 30000, and a frame at 40001 ms is logged.
            lastLogTimes.put(eventType, Long.valueOf(now));
            s1_2 imageInfo = new s1_2(5);
            // Nested choice of format label: -1 becomes BITMAP, YUV_420_888 and YV12 map to their
            // own labels, NV16 and NV21 likewise, and anything else, such as JPEG, becomes
            // UNKNOWN_FORMAT.
            imageInfo.U = format != -1 ? format != ImageFormat.YUV_420_888 ? format != ImageFormat.YV12 ? (format == ImageFormat.NV16 || format == ImageFormat.NV21) ? format != ImageFormat.NV16 ? z1_2.NV21 : z1_2.NV16 : z1_2.UNKNOWN_FORMAT : z1_2.YV12 : z1_2.YUV_420_888 : z1_2.BITMAP;
            imageInfo.T = B1_2.ANDROID_MEDIA_IMAGE;
            // Masking with Integer.MAX_VALUE clears only the sign bit, so non-negative values pass
            // unchanged while a negative one such as -1 becomes 2147483647.
            imageInfo.V = dataSize & Integer.MAX_VALUE;
            imageInfo.X = imageHeight & Integer.MAX_VALUE;
            imageInfo.W = imageWidth & Integer.MAX_VALUE;
            imageInfo.S = Long.MAX_VALUE & constructionTime;
            imageInfo.Y = rotation & Integer.MAX_VALUE;
            C1_2 imageEvent = new C1_2(imageInfo);
            n7.h eventHolder = new n7.h(12, false);
            eventHolder.d = imageEvent;
            r2_2 logEvent = new r2_2();
            logEvent.b = new T.d_2();
            logEvent.a = eventHolder;
            t5.k.INSTANCE.execute(new m0_2(logger, logEvent));
        }
        // Detection runs on every frame that gets here, whether or not the log event was sent.
        runBarcodeDetection(inputImage, imageProxy);
    }

    @Override
    public void b(o.l_2 menu, boolean allMenusAreClosing) {
        // An E_2 menu first has c(false) called on the object its z.k() returns.
        if (menu instanceof E_2) {
            ((E_2) menu).z.k().c(false);
        }
        // The close is then passed on to the p.k's callback V when one is set.
        x_2 callback = ((p.k) this.state).V;
        if (callback != null) {
            callback.b(menu, allMenusAreClosing);
        }
    }

    /**
     * Reports the code with the time elapsed since startTime in milliseconds; for a startTime 250
     * ms ago, n receives 250.
     */
    @Override
    public void c(int code, long startTime) {
        ((z3.d_2) this.state).Y.n(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public void close() {
        // With a null client there is nothing to release.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.state;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Copies each entry into the HashMap in state, boxing primitive arrays. Null values, boxed
     * scalars, String and the listed boxed arrays are stored as they are; boolean, byte, int,
     * long, float and double arrays become arrays of their wrapper type of the same length.
     * Entries already copied stay in the map when a later entry fails.
     */
    public void convertPrimitiveArrays(HashMap values) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((HashMap) this.state).put(key, null);
            } else {
                Class<?> type = value.getClass();
                // Matching uses exact classes, so a subclass or any other type misses every case
                // here and in the primitive checks below.
                if (type != Boolean.class && type != Byte.class && type != Integer.class && type != Long.class && type != Float.class && type != Double.class && type != String.class && type != Boolean[].class && type != Byte[].class && type != Integer[].class && type != Long[].class && type != String[].class && type != Float[].class && type != Double[].class) {
                    int index = 0;
                    if (type == boolean[].class) {
                        boolean[] primitives = (boolean[]) value;
                        Boolean[] boxed = new Boolean[primitives.length];
                        while (index < primitives.length) {
                            boxed[index] = Boolean.valueOf(primitives[index]);
                            index++;
                        }
                        ((HashMap) this.state).put(key, boxed);
                    } else if (type == byte[].class) {
                        byte[] primitives = (byte[]) value;
                        Byte[] boxed = new Byte[primitives.length];
                        while (index < primitives.length) {
                            boxed[index] = Byte.valueOf(primitives[index]);
                            index++;
                        }
                        ((HashMap) this.state).put(key, boxed);
                    } else if (type == int[].class) {
                        int[] primitives = (int[]) value;
                        Integer[] boxed = new Integer[primitives.length];
                        while (index < primitives.length) {
                            boxed[index] = Integer.valueOf(primitives[index]);
                            index++;
                        }
                        ((HashMap) this.state).put(key, boxed);
                    } else if (type == long[].class) {
                        long[] primitives = (long[]) value;
                        Long[] boxed = new Long[primitives.length];
                        while (index < primitives.length) {
                            boxed[index] = Long.valueOf(primitives[index]);
                            index++;
                        }
                        ((HashMap) this.state).put(key, boxed);
                    } else if (type == float[].class) {
                        float[] primitives = (float[]) value;
                        Float[] boxed = new Float[primitives.length];
                        while (index < primitives.length) {
                            boxed[index] = Float.valueOf(primitives[index]);
                            index++;
                        }
                        ((HashMap) this.state).put(key, boxed);
                    } else if (type == double[].class) {
                        double[] primitives = (double[]) value;
                        Double[] boxed = new Double[primitives.length];
                        while (index < primitives.length) {
                            boxed[index] = Double.valueOf(primitives[index]);
                            index++;
                        }
                        ((HashMap) this.state).put(key, boxed);
                    } else {
                        // Types such as char[], short[] or a Map end up here and stop the copy
                        // with this exception.
                        throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
                    }
                } else {
                    ((HashMap) this.state).put(key, value);
                }
            }
        }
    }

    @Override
    public void x(o.l_2 menu) {
        Toolbar toolbar = (Toolbar) this.state;
        p.k presenter = toolbar.R.n0;
        // The s() call on each A_2 provider in toolbar.A0.T runs only when toolbar.R.n0 is null or
        // its e() returns false.
        if (presenter == null || !presenter.e()) {
            for (A_2 provider : toolbar.A0.T) {
                provider.a.s();
            }
        }
    }

    @Override
    public Object f(E4.i_2 task) {
        a3.c_2 client = (a3.c_2) this.state;
        // Only a task that fails k() and has d unset is inspected; every other task is returned
        // untouched at the end.
        if (!task.k() && !((E4.o_2) task).d) {
            Exception exception = task.g();
            if (exception instanceof T3.f_2) {
                int statusCode = ((T3.f_2) exception).R.R;
                // Status codes 43001, 43002, 43003 and 17 fall back to the task from b() on
                // client.T, so for example a status of 17 yields that fallback rather than an
                // error.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    return ((j4.e_2) client.T).b();
                }
                // 43000 and 15 become failed tasks carrying fixed messages instead of the original
                // exception.
                if (statusCode == 43000) {
                    return e2_2.e(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (statusCode == 15) {
                    return e2_2.e(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        // Any other exception or status code leaves the original task as the result.
        return task;
    }

    /**
     * Stores the extras under the adapter's class name in the builder's bundle b, replacing any
     * bundle stored there before under that name.
     */
    public void applyEmulatorLiveAds(Bundle extras) {
        String name = AdMobAdapter.class.getName();
        z0_2 requestBuilder = (z0_2) this.state;
        requestBuilder.b.putBundle(name, extras);
        // When extras has _emulatorLiveAds true, the entry the kind 13 constructor placed in d is
        // removed.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            requestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public void applyThemeAttributes() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((Activity) this.state).getTheme();
        // Resolving fills the shared TypedValue; the first and third results are not read before
        // applyActivityTheme resolves into the same object.
        theme.resolveAttribute(2130904345, typedValue, true);
        if (theme.resolveAttribute(2130904343, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130904082, typedValue, true);
        applyActivityTheme(theme, typedValue);
    }

    /**
     * setTheme runs only when the attribute resolves and yields a non-zero resource id; otherwise
     * the activity keeps its current theme.
     */
    public void applyActivityTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(2130903990, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                ((Activity) this.state).setTheme(resourceId);
            }
        }
    }

    public void unregisterListener() {
        Function2 listener = (Function2) this.state;
        // Removal from m_2.f happens while holding the m_2.b lock.
        synchronized (m_2.b) {
            m_2.f.remove(listener);
        }
    }

    /**
     * Kind 17 just keeps the activity. Every other kind reads google_server_id, checks it is
     * non-null, and keeps the GoogleSignInBridge singleton.
     */
    public ScannerHelper(Activity activity, int kind) {
        switch (kind) {
            case 17:
                Intrinsics.checkNotNullParameter(activity, "activity");
                this.state = activity;
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                String googleServerId = activity.getString(R.string.google_server_id);
                Intrinsics.checkNotNullExpressionValue(googleServerId, "googleServerId");
                Intrinsics.checkNotNullParameter(googleServerId, "googleServerId");
                // The bridge is created once with LoginCallbacks.DEFAULT as its callback; later
                // calls reuse that instance and its callback.
                if (GoogleSignInBridge.instance == null) {
                    LoginCallbacks callback = LoginCallbacks.DEFAULT;
                    Intrinsics.checkNotNullParameter(activity, "mAct");
                    Intrinsics.checkNotNullParameter(googleServerId, "googleServerId");
                    GoogleSignInBridge bridge = new GoogleSignInBridge();
                    bridge.callback = callback;
                    GoogleSignInBridge.instance = bridge;
                }
                this.state = GoogleSignInBridge.instance;
                return;
        }
    }

    /**
     * Turns the sign-in intent extras into a JSON object and hands it to the bridge's callback, on
     * success or failure.
     */
    public void onSignInResult(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        GoogleSignInBridge bridge = (GoogleSignInBridge) this.state;
        if (bridge != null) {
            Status fallbackStatus = Status.X;
            Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            // With no account the result takes the intent's status, or Status.X when that extra is
            // missing; with an account it takes Status.V.
            P3.c_2 signInResult = googleSignInAccount == null ? new P3.c_2(null, status != null ? status : fallbackStatus) : new P3.c_2(googleSignInAccount, Status.V);
            GoogleSignInAccount resultAccount = signInResult.S;
            Status resultStatus = signInResult.R;
            // The task succeeds only when the status code R is at most 0 and an account exists;
            // otherwise it fails with the exception W3.E_2.m builds from the status.
            E4.o_2 task = (resultStatus.R <= 0 && resultAccount != null) ? e2_2.f(resultAccount) : e2_2.e(W3.E_2.m(resultStatus));
            JSONObject jsonObject = new JSONObject();
            try {
                try {
                    // Getting the result of a failed task throws the T3.f_2 caught below, so
                    // exactly one of the two JSON shapes is filled.
                    GoogleSignInAccount signedInAccount = (GoogleSignInAccount) task.i(T3.f_2.class);
                    jsonObject.put("isSuccess", true);
                    jsonObject.put("idToken", signedInAccount.T);
                    jsonObject.put("type", "googleLoginToken");
                } catch (T3.f_2 e) {
                    jsonObject.put("isSuccess", false);
                    jsonObject.put("errorCode", e.R.R);
                    jsonObject.put("error", e.getMessage());
                    jsonObject.put("type", "googleLoginToken");
                    String message = e.getMessage();
                    Intrinsics.checkNotNull(message);
                    Log.d("ABC", message);
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((Function1) bridge.callback).invoke(jsonObject);
        }
    }

    /**
     * Builds a detector for the configured formats, starts processing the image, and attaches
     * listeners that run on the main executor.
     */
    public void runBarcodeDetection(y5.a_2 inputImage, k0_2 imageProxy) {
        JSONObject scanOptions = BarcodeScannerMainActivity.instance.scanOptions;
        int format = 0;
        try {
            // A missing formats array or null options throws inside the try, which is logged, and
            // format stays 0.
            JSONArray formats = scanOptions.optJSONArray("formats");
            int length = formats.length();
            int[] formatCodes = new int[length];
            for (int index = 0; index < formats.length(); index++) {
                formatCodes[index] = formats.optInt(index);
            }
            // All configured formats are combined.
            for (int code : formatCodes) {
                format |= code;
            }
        } catch (Exception e) {
            Log.e("EXCEPTIONS", e.toString());
        }
        // The combined bits select the formats; for example codes 1 and 256 give 257.
        v5.c_2 scannerOptions = new v5.c_2(format);
        x5.d_2 scannerFactory = (x5.d_2) t5.f_2.c().a(x5.d_2.class);
        scannerFactory.getClass();
        x5.f_2 scannerDelegate = (x5.f_2) scannerFactory.a.t1(scannerOptions);
        Executor executor = scannerFactory.b.a.get();
        t3_2 barcodeLogger = v3_2.h(x5.b_2.b());
        z5.b_2 detector = new x5.a_2(scannerDelegate, executor);
        n_2 optionsBuilder = new n_2(11);
        optionsBuilder.T = x5.b_2.a(scannerOptions);
        L2_2 optionsEvent = new L2_2(optionsBuilder);
        j3.i_2 logEvent = new j3.i_2();
        logEvent.U = optionsEvent;
        A9.k logRecord = new A9.k(logEvent, 1);
        A2_2 eventType = A2_2.ON_DEVICE_BARCODE_CREATE;
        String eventName = barcodeLogger.b();
        // A creation event naming the options is logged through t5.k.INSTANCE along with the
        // logger's name.
        t5.k.INSTANCE.execute(new D3.c_2(barcodeLogger, logRecord, eventType, eventName));
        E4.o_2 task;
        // The checks and the start of processing run while holding the detector's lock.
        synchronized (detector) {
            // A detector whose R flag is set yields a failed task with code 14 and does no work.
            if (detector.R.get()) {
                task = e2_2.e(new p5.a_2("This detector is already closed!", 14));
            } else if (inputImage.c >= 32 && inputImage.d >= 32) {
                task = detector.S.a(detector.U, new y_2(detector, 14, inputImage), (a3.b_2) detector.T.S_3);
            } else {
                task = e2_2.e(new p5.a_2("InputImage width and height should be at least 32!", 3));
            }
        }
        // Listeners are attached in every case, so a failed task also reaches them.
        task.a(new BarcodeTaskListener());
        // The proxy travels with this object into wx, which is registered on the main executor
        // below.
        wx resultListener = new wx(21, this, imageProxy, false);
        F.g_2 mainExecutor = E4.k.a;
        task.d(mainExecutor, resultListener);
        task.c(mainExecutor, new BarcodeTaskListener());
    }

    /**
     * Declines every menu item by returning false.
     */
    @Override
    public boolean e(o.l_2 menu, MenuItem menuItem) {
        ((Toolbar) this.state).getClass();
        return false;
    }

    /**
     * Applies window insets to the content view m0: sets its top, left and right margins from the
     * insets, keeps a status guard view u0 sized to the top margin, and may remove the top inset
     * before passing the insets on.
     */
    @Override
    public G0_2 g(View view, G0_2 insets) {
        int guardShown;
        int paramsChanged;
        G0_2 result = insets;
        int originalTop = insets.d();
        v_2 delegate = (v_2) this.state;
        delegate.getClass();
        int newTop = insets.d();
        // When m0 is missing or lacks margin params, no margins change and the guard, if one
        // exists, is hidden.
        if (delegate.m0 != null && (delegate.m0.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) delegate.m0.getLayoutParams();
            if (delegate.m0.isShown()) {
                // The two Rects are created once and reused on later calls.
                if (delegate.U0 == null) {
                    delegate.U0 = new Rect();
                    delegate.V0 = new Rect();
                }
                Rect rect = delegate.U0;
                Rect outRect = delegate.V0;
                // The rect starts as left, top, right, bottom of the incoming insets.
                rect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewGroup subDecor = delegate.s0;
                // The method in v1.a is called only when present, with failures logged and the
                // rect left as filled above.
                Method method = v1.a;
                if (method != null) {
                    try {
                        method.invoke(subDecor, rect, outRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup rootView = delegate.s0;
                G0_2 rootInsets = M_2.a(rootView);
                int insetLeft = rootInsets == null ? 0 : rootInsets.b();
                int insetRight = rootInsets == null ? 0 : rootInsets.c();
                // Params are marked changed only when a margin differs, so an unchanged inset does
                // not trigger setLayoutParams again.
                if (contentParams.topMargin != top || contentParams.leftMargin != left || contentParams.rightMargin != right) {
                    contentParams.topMargin = top;
                    contentParams.leftMargin = left;
                    contentParams.rightMargin = right;
                    paramsChanged = 1;
                } else {
                    paramsChanged = 0;
                }
                Context context = delegate.b0;
                // A guard is created only once and only for a positive top, with its height equal
                // to the just-set top margin and side margins from the root view's insets.
                if (top > 0 && delegate.u0 == null) {
                    View newGuard = new View(context);
                    delegate.u0 = newGuard;
                    newGuard.setVisibility(View.GONE);
                    // The guard starts GONE and is shown further down.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    layoutParams.leftMargin = insetLeft;
                    layoutParams.rightMargin = insetRight;
                    delegate.s0.addView(delegate.u0, -1, layoutParams);
                } else {
                    View existingGuard = delegate.u0;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int guardHeight = guardParams.height;
                        int topMargin = contentParams.topMargin;
                        // An existing guard gets new params only when its height or side margins
                        // no longer match.
                        if (guardHeight != topMargin || guardParams.leftMargin != insetLeft || guardParams.rightMargin != insetRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = insetLeft;
                            guardParams.rightMargin = insetRight;
                            delegate.u0.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = delegate.u0;
                if (guard != null) {
                    guardShown = 1;
                } else {
                    guardShown = 0;
                }
                // A freshly created or hidden guard gets its color set just before it is made
                // visible below.
                if (guardShown != 0 && guard.getVisibility() != View.VISIBLE) {
                    int colorRes;
                    // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR picks which of the two colors the guard
                    // gets.
                    if ((guard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                        colorRes = R.color.status_guard_light;
                    } else {
                        colorRes = R.color.status_guard_dark;
                    }
                    guard.setBackgroundColor(q1.b_2.a(context, colorRes));
                }
                // Unless z0 is set, a present guard takes the top inset, so the top passed on
                // becomes 0.
                if (!delegate.z0 && guardShown != 0) {
                    newTop = 0;
                }
            } else if (contentParams.topMargin != 0) {
                contentParams.topMargin = 0;
                paramsChanged = 1;
                guardShown = 0;
            } else {
                paramsChanged = 0;
                guardShown = 0;
            }
            if (paramsChanged != 0) {
                delegate.m0.setLayoutParams(contentParams);
            }
        } else {
            guardShown = 0;
        }
        View statusGuard = delegate.u0;
        if (statusGuard != null) {
            // The guard is shown only when it exists and the content view is shown.
            statusGuard.setVisibility(guardShown == 0 ? View.GONE : View.VISIBLE);
        }
        // The insets are rebuilt only when the top changed. For example, a top of 63 with a guard
        // and z0 unset becomes 0, with left, right and bottom kept as they were.
        if (originalTop != newTop) {
            int left = insets.b();
            int right = insets.c();
            int bottom = insets.a();
            int sdkInt = Build.VERSION.SDK_INT;
            y0_2 builder;
            // The builder type depends on the API level: one for R and above, one for Q, one for
            // older versions.
            if (sdkInt >= Build.VERSION_CODES.R) {
                builder = new x0_2(insets);
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                builder = new w0_2(insets);
            } else {
                builder = new u0_2(insets);
            }
            builder.g(s1.e_2.b(left, newTop, right, bottom));
            result = builder.b();
        }
        WindowInsets windowInsets = result.f();
        if (windowInsets != null) {
            WindowInsets dispatched = J_2.b(view, windowInsets);
            // When the view returns different platform insets, those are wrapped and returned in
            // place of result.
            if (!dispatched.equals(windowInsets)) {
                return G0_2.g(view, dispatched);
            }
        }
        return result;
    }

    /**
     * Reports the code with the time elapsed since startTime, no values for the next two
     * arguments, and the detail string.
     */
    @Override
    public void h(String detail, long startTime, int code) {
        ((z3.d_2) this.state).Y.q(code, System.currentTimeMillis() - startTime, null, null, detail);
    }
}
