/*
 * Covers more TypedHolder roles, each picked by a kind number or by the constructor argument's
 * type. These include class lookup through package fragments, reading metadata annotation values,
 * latches and awaiter lists, a float grid and a thread pool. Others cover content wrappers, emoji
 * loading, image, profile-install and ads callbacks. Results are checked through the wrapped
 * objects' public fields or through Robolectric's captured logs and main looper.
 */
package signin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adservices.AdServices;
import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import androidx.profileinstaller.ProfileInstallReceiver;
import asyncimage.AsyncImage;
import awaits.Awaiter;
import collection.ObjectVector;
import descriptors.ClassEntry;
import fragments.FragmentProvider;
import inputcontent.PlatformContent;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.*;
import javapackage.JavaPackageFragment;
import kotlin.Unit;
import metadata.HeaderKind;
import metadata.HeaderReader;
import names.QualifiedName;
import names.SimpleName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import reflectjava.JavaClassRef;
import scopes.MemberScope;
import signals.SdkCore;
import signals.SignalGenerator;
import state.States;
import support.LoaderCallback;
import threads.PoolThreadFactory;
import ui.AdHolder;
import viewstate.Controller;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * Resolved only through the member scope of its enclosing class entry.
     */
    static class Nested {}

    private static SimpleName n(String s) {
        return new SimpleName(s);
    }

    /**
     * Passes only if the tag has an entry with this exact level and message and the very same
     * Throwable instance.
     */
    private static void logged(String tag, int type, String msg, Throwable t) {
        assertTrue(msg, ShadowLog.getLogsForTag(tag).stream().anyMatch(i -> i.type == type && i.msg.equals(msg) && i.throwable == t));
    }

    @Test
    public void resolveClass() {
        var provider = new FragmentProvider();
        var fragment = new JavaPackageFragment();
        var inner = new MemberScope();
        var outer = new ClassEntry(inner);
        var nested = new ClassEntry(new MemberScope());
        // Top-level classes sit in the fragment's class scope and nested ones in the outer entry's
        // member scope, all under package signin.
        fragment.scopes.classScope.classes.put(n("TypedHolderTest"), outer);
        inner.classifiers.put(n("Nested"), nested);
        provider.fragments.put(new QualifiedName("signin"), List.of(fragment));
        var h = new TypedHolder(13, provider);
        assertSame(outer, h.resolveClass(new JavaClassRef(TypedHolderTest.class)));
        assertSame(nested, h.resolveClass(new JavaClassRef(Nested.class)));
        // String's package has no fragment, so lookup yields null.
        assertNull(h.resolveClass(new JavaClassRef(String.class)));
    }

    @Test
    public void metadataVisit() {
        var r = new HeaderReader();
        var h = new TypedHolder(14, r);
        // Key k with value 1 sets the kind to CLASS; after 42 and the string 1 it reads UNKNOWN.
        h.visit(n("k"), 1);
        assertSame(HeaderKind.CLASS, r.headerKind);
        h.visit(n("k"), 42);
        h.visit(n("k"), "1");
        assertSame(HeaderKind.UNKNOWN, r.headerKind);
        int[] mv = {1, 9};
        h.visit(n("mv"), mv);
        h.visit(n("xs"), "extra");
        h.visit(n("xs"), "");
        h.visit(n("xi"), 50);
        // mv is kept by identity, and xs and xi fill the extra string and extra int.
        assertTrue(r.metadataVersion == mv && r.extraString.equals("extra") && r.extraInt == 50);
        // Each array visitor collects its own values, even when interleaved, and hands them over
        // as a String array on visitEnd.
        var d1 = h.visitArray(n("d1"));
        var d2 = h.visitArray(n("d2"));
        d1.visit("a");
        d1.visit("b");
        d2.visit("c");
        d1.visitEnd();
        d2.visitEnd();
        assertArrayEquals(new String[] {"a", "b"}, r.d1);
        assertArrayEquals(new String[] {"c"}, r.d2);
        // Key pn gets no array visitor.
        assertNull(h.visitArray(n("pn")));
    }

    @Test
    public void waitingKinds() throws Exception {
        TypedHolder[] t = {new TypedHolder(0), new TypedHolder(0), new TypedHolder(0), new TypedHolder(5)};
        t[0].onSuccess("r");
        t[1].onFailure(new Exception());
        t[2].onCanceled();
        t[3].onSuccess(null);
        // Each callback counts its latch down, giving 0 for the first three. Kind 5 ignores
        // success, so index 3 gives 3 / 3 = 1.
        for (int i = 0; i < 4; i++) assertEquals(i / 3, ((CountDownLatch) t[i].value).getCount());

        var clock = new TypedHolder(21);
        var v = (ObjectVector) clock.value;
        var a = new Awaiter(v);
        var b = new Awaiter(v);
        // Awaiters register themselves in v. resumeAll resumes each with Unit and cancelAll with
        // the cause, emptying the vector each time.
        clock.resumeAll();
        assertTrue(a.outcome == Unit.INSTANCE && b.outcome == Unit.INSTANCE && v.isEmpty());
        a = new Awaiter(v);
        b = new Awaiter(v);
        var cause = new CancellationException();
        clock.cancelAll(cause);
        assertTrue(a.outcome == cause && b.outcome == cause && v.isEmpty());
        var other = new TypedHolder(21);
        ((ObjectVector) other.value).add(new Awaiter(new ObjectVector()));
        // An awaiter created on a different vector fails the holder's check when cancelled.
        assertEquals("Check failed.", assertThrows(IllegalStateException.class, () -> other.cancelAll(cause)).getMessage());

        var grid = new TypedHolder(2, 3);
        // Built with 2 and 3, the holder is a grid addressed by row and column; cells never set
        // read 0.
        grid.setFloat(2.5f, 1, 2);
        assertTrue(grid.getFloat(1, 2) == 2.5f && grid.getFloat(0, 2) == 0f);

        var pool = (ThreadPoolExecutor) new TypedHolder(new PoolThreadFactory("io")).value;
        // Pool threads take their names from the factory prefix, so the first one is io-1.
        assertEquals("io-1", pool.submit(() -> Thread.currentThread().getName()).get());
        pool.shutdown();

        assertNull(((States) new TypedHolder(26).value).value);
        // Kind 26 wraps a States whose value starts null, and kind 29 holds no value.
        assertNull(new TypedHolder(29).value);
    }

    @Test
    public void contentInfoRoles() {
        var clip = ClipData.newPlainText("l", "t");
        var info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        var h = new TypedHolder(info);
        // The getters read through to the wrapped ContentInfo, and toString wraps its text in
        // ContentInfoCompat{...}.
        assertTrue(h.getWrapped() == info && h.getClip() == clip && h.getSource() == ContentInfo.SOURCE_CLIPBOARD);
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, h.getFlags());
        assertEquals("ContentInfoCompat{" + info + "}", h.toString());
        assertThrows(NullPointerException.class, () -> new TypedHolder((ContentInfo) null));

        var uri = Uri.parse("content://media/1");
        // A URI with a description builds a PlatformContent whose info returns that same URI.
        var content = (PlatformContent) new TypedHolder(uri, new ClipDescription("i", new String[] {"image/png"}), null).value;
        assertEquals(uri, content.info.getContentUri());
    }

    @Test
    public void emojiLoad() throws Exception {
        var h = new TypedHolder(RuntimeEnvironment.getApplication(), 15);
        var thread = new ArrayBlockingQueue<String>(1);
        // onLoaded forwards to onFailed, so either outcome records the calling thread's name,
        // which must be EmojiCompatInitializer. poll waits up to 5 seconds.
        h.load(new LoaderCallback() {
            public void onLoaded(Object metadata) {
                onFailed(null);
            }

            public void onFailed(Throwable t) {
                thread.add(Thread.currentThread().getName());
            }
        });
        assertEquals("EmojiCompatInitializer", thread.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void asyncImageEndRefreshAndConnection() {
        var image = new AsyncImage();
        var h = new TypedHolder(19, image);
        // A drawable gives the image state a painter, and null clears it.
        h.onReady(new ColorDrawable(1));
        assertNotNull(image.state.painter);
        h.onReady(null);
        assertNull(image.state.painter);

        int[] calls = new int[2];
        new TypedHolder(23, (viewstate.Completion) () -> calls[0]++).onEnd();
        var controller = new Controller();
        controller.host = () -> calls[1]++;
        new TypedHolder(23, controller).refreshHost();
        // Kind 23 calls the Completion once on onEnd and the controller's host once on
        // refreshHost. isConnected returns the client's answer.
        assertArrayEquals(new int[] {1, 1}, calls);
        assertTrue(new TypedHolder(23, (apiimpl.ConnectedClient) () -> true).isConnected());
        assertFalse(new TypedHolder(23, (apiimpl.ConnectedClient) () -> false).isConnected());
    }

    @Test
    public void profileInstaller() {
        var app = RuntimeEnvironment.getApplication();
        var error = new IOException("disk");
        app.registerReceiver(new ProfileInstallReceiver() {
            public void onReceive(Context context, Intent intent) {
                var h = new TypedHolder(24, this);
                h.onDiagnostic();
                // Each onResult sets the ordered broadcast's result code, so the last one, 7,
                // reaches the final receiver.
                h.onResult(2, null);
                h.onResult(7, error);
            }
        }, new IntentFilter("profile"), Context.RECEIVER_EXPORTED);
        int[] code = {0};
        app.sendOrderedBroadcast(new Intent("profile"), null, new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Delivers the broadcast, which is queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, code[0]);
        // The diagnostic and code 2 log at debug level, while code 7 logs at error level with the
        // IOException attached.
        logged("ProfileInstaller", Log.DEBUG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED", null);
        logged("ProfileInstaller", Log.DEBUG, "RESULT_ALREADY_INSTALLED", null);
        logged("ProfileInstaller", Log.ERROR, "RESULT_IO_EXCEPTION", error);
    }

    @Test
    public void adsSdkCoreRoles() {
        var h = new TypedHolder(22, new SignalGenerator());
        h.i(new SdkCore());
        logged("Ads", Log.INFO, "Initialized webview successfully for SDKCore.", null);
        var boom = new RuntimeException("boom");
        // A failure is reported to the shared error reporter under the signal generator's method
        // name and is logged to two tags.
        h.u(boom);
        var all = AdServices.instance.errorReporter.reports;
        assertEquals(Pair.create("SignalGeneratorImpl.initializeWebViewForSignalCollection", boom), all.get(all.size() - 1));
        logged("AdsReporting", Log.INFO, "sgf sgf_reason=boom", null);
        logged("Ads", Log.ERROR, "Failed to initialize webview for loading SDKCore. ", boom);

        var ad = new AdHolder();
        var listener = new TypedHolder(22, ad);
        // Called before any delegate is set; the later s(false) calls the delegate exactly once.
        listener.s(true);
        int[] w = {0};
        ad.delegate = () -> w[0]++;
        listener.s(false);
        assertEquals(1, w[0]);
    }
}
