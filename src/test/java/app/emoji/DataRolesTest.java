/*
 * Robolectric tests that build WrapperAdapter and ConfigHolder through different constructors or
 * int kind arguments, then check what each resulting role does. The roles covered are encoder
 * registries, provider removal, video callback forwarding, a work request builder, spread lists, a
 * byte-rope balancer, a protobuf writer, entry lookups, client connection states and camera image
 * readers. Each test sets public fields directly and calls the role's methods in the order the
 * role expects. It then asserts on fields, return values, exception messages or ShadowLog entries.
 * Two helpers support this: seq fakes a byte sequence, and err captures an exception message.
 */
package app.emoji;

import static java.util.Arrays.asList;
import static java.util.Collections.*;
import static org.junit.Assert.*;

import android.graphics.*;
import android.os.RemoteException;
import apiclient.*;
import app.webview.ConfigHolder;
import bytes.*;
import cache.*;
import com.google.android.gms.common.*;
import com.google.android.gms.internal.clearcut.*;
import com.google.firebase.encoders.*;
import core.*;
import descriptors.ClassDesc;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import tasks.*;
import types.TypeRef;

@RunWith(RobolectricTestRunner.class)
public class DataRolesTest {
  /**
   * Fake ByteSeq that reports only a length and whether it is flat; the non-flat case is used to
   * reach the unknown-type error.
   */
  static ByteSeq seq(int size, boolean flat) {
    return new ByteSeq() {
      public boolean isFlat() { return flat; }
      public int size() { return size; }
    };
  }

  /**
   * Requires r to throw an instance of c (assertThrows fails the test otherwise) and returns the
   * message, so tests can compare texts directly.
   */
  static String err(Class<? extends Throwable> c, org.junit.function.ThrowingRunnable r) {
    return assertThrows(c, r).getMessage();
  }

  @Test
  public void configHolderRoles() {
    // Kinds 8 and 11 both give an encoder registry, and the loop checks that they behave the same.
    for (int kind : new int[] {8, 11}) {
      var h = new ConfigHolder(kind);
      ObjectEncoder<String> oe = (s, c) -> {};
      assertSame(h, h.registerEncoder(String.class, (ValueEncoder<String>) (s, c) -> {}));
      h.registerEncoder(String.class, oe);
      // Registering an ObjectEncoder for String after a ValueEncoder for String leaves primary
      // holding only the ObjectEncoder and secondary empty, so the later registration evicts the
      // earlier one for that type.
      assertEquals(asList(singletonMap(String.class, oe), new HashMap<>()), asList(h.primary, h.secondary));
      // For a type registered in neither map, the tertiary fallback throws EncodingException
      // naming the type.
      assertEquals("Couldn't find encoder for type java.lang.Integer",
          err(EncodingException.class, () -> ((ObjectEncoder<Object>) h.tertiary).encode(1, null)));
    }
    var reg = new registry.ValueRegistry();
    kotlin.jvm.functions.Function0<Object> p1 = () -> 1, p2 = () -> 2;
    // removeListener removes only its own provider; removing the last provider drops the key
    // instead of leaving an empty list.
    reg.providers.put("k", new ArrayList<>(asList(p1, p2)));
    new ConfigHolder(reg, "k", p1, 0).removeListener();
    assertEquals(asList(p2), reg.providers.get("k"));
    new ConfigHolder(reg, "k", p2, 0).removeListener();
    assertFalse(reg.providers.containsKey("k"));
    // Kind 10 hands the callbacks stored by setVideoCallbacks to whatever binder setCallback
    // receives later.
    var v = new ConfigHolder(10);
    var got = new ArrayList<Object>();
    var cb = new com.google.android.gms.internal.ads.Bj() {};
    v.setVideoCallbacks(cb);
    v.setCallback(w -> got.add(w.callbacks));
    assertEquals(asList(cb), got);
    // A RemoteException from the binder does not escape; it is logged under the Ads tag.
    v.setCallback((adclient.VideoControllerBinder) w -> { throw new RemoteException(); });
    assertEquals("Unable to call setVideoLifecycleCallbacks on video controller.", ShadowLog.getLogsForTag("Ads").get(0).msg);
  }

  @Test
  public void workRequest() {
    var b = new ConfigHolder(Runnable.class);
    // The id and spec are captured before building so the test can show that building replaces
    // them.
    Object id = b.primary, spec = b.secondary;
    b.setInitialDelay(2, TimeUnit.SECONDS);
    var r = b.buildWorkRequest();
    assertEquals(asList(id, spec, singleton("java.lang.Runnable")), asList(r.id, r.spec, r.tags));
    var copy = (model.TaskSpec) b.secondary;
    // After a build, the holder has a new id and the spec in secondary carries that id's text; the
    // 2-second delay reads as 2000 milliseconds.
    assertEquals(asList(b.primary.toString(), 2000L, false), asList(copy.id, copy.initialDelay, id == b.primary));
    // Edits to this spec affect the next build: expedited plus a nonzero delay fails first, and
    // once the delay is cleared, a charging constraint fails.
    copy.expedited = true;
    var iae = IllegalArgumentException.class;
    assertEquals("Expedited jobs cannot be delayed", err(iae, b::buildWorkRequest));
    copy.initialDelay = 0;
    copy.constraints.requiresCharging = true;
    assertEquals("Expedited jobs only support network and storage constraints", err(iae, b::buildWorkRequest));
    // A delay of Long.MAX_VALUE milliseconds is rejected by the setter itself, before any build.
    assertEquals("The given initial delay is too large and will cause an overflow!",
        err(iae, () -> b.setInitialDelay(Long.MAX_VALUE, TimeUnit.MILLISECONDS)));
  }

  @Test
  public void spreadAndAlwaysTrue() {
    // Kind 2 appends single items with add and flattens arrays, collections, iterables and
    // iterators in order; null adds nothing.
    var sp = new WrapperAdapter(2);
    sp.add(0); sp.addSpread(new Integer[] {1, 2}); sp.addSpread(asList(3));
    sp.addSpread((Iterable<Integer>) () -> asList(4).iterator()); sp.addSpread(asList(5).iterator()); sp.addSpread(null);
    assertEquals(asList(0, 1, 2, 3, 4, 5), sp.getDelegate());
    assertEquals("Don't know how to spread class java.util.HashMap",
        err(UnsupportedOperationException.class, () -> sp.addSpread(new HashMap<>())));
    assertEquals(true, app.scanner.AlwaysTrueFunction.instance.invoke(null));
  }

  @Test
  public void ropeBalancer() {
    // Kind 11 with a byte tag gives a rope balancer whose delegate is its work stack.
    var w = new WrapperAdapter(11, (byte) 0);
    var s = (Stack<?>) w.getDelegate();
    ByteSeq big = seq(100, true), a = seq(1, true), b = seq(1, true), c = seq(1, true), d = seq(3, true);
    // The supplied rope (b, c) is split into leaves, giving ((a, b), c) joined with d, of length 1
    // + 1 + 1 + 3 = 6. The 100-byte piece stays alone at the bottom, so the stack size is 2.
    w.addPiece(big); w.addPiece(a); w.addPiece(new RopeBytes(b, c));
    w.addPiece(d);
    RopeBytes top = (RopeBytes) s.peek(), abc = (RopeBytes) top.left, ab = (RopeBytes) abc.left;
    assertEquals(asList(2, big, a, b, c, d, 6), asList(s.size(), s.get(0), ab.left, ab.right, abc.right, top.right, top.totalLength));
    // A piece that is neither flat nor a RopeBytes is refused with a message naming its class.
    assertTrue(err(IllegalArgumentException.class, () -> w.addPiece(seq(2, false)))
        .startsWith("Has a new type of ByteString been created? Found class "));
  }

  @Test
  public void protobufWriter() {
    // A null output is refused with a NullPointerException whose message is the parameter name.
    assertEquals("output", err(NullPointerException.class, () -> new WrapperAdapter((p_2) null)));
    var bos = new java.io.ByteArrayOutputStream();
    var w = new WrapperAdapter(new p_2(bos));
    f0_2 schema = (m, wr) -> ((WrapperAdapter) wr).writeUInt32(1, 150);
    g_2 msg = new g_2() {};
    w.writeSInt32(1, -1); w.writeSInt64(2, -2); w.writeInt32(3, -1);
    // writeDouble takes the value before the field number, unlike the other writers here.
    w.writeDouble(1.0, 4); w.writeFloat(5, 1.0f); w.writeBool(6, true);
    // The group and the message share a schema that writes field 1 = 150.
    w.writeGroup(7, msg, schema); w.writeMessage(8, msg, schema); w.writeBytes(9, new k(new byte[] {7}));
    // BigInteger.toString drops leading zero hex digits, so the expected text need not start on a
    // byte boundary.
    assertEquals("801100318ffffffffffffffffff0121000000000000f03f2d0000803f30013b0896013c42030896014a0107",
        new java.math.BigInteger(bos.toByteArray()).toString(16));
    bos.reset();
    // Field 2^28 shifted left three bits for wire type 0 gives tag 2^31, which needs five 7-bit
    // varint groups, followed by the one-byte value 1. Signum 1 keeps the leading 0x80 byte from
    // reading as negative.
    w.writeUInt32(1 << 28, 1);
    assertEquals("808080800801", new java.math.BigInteger(1, bos.toByteArray()).toString(16));
  }

  @Test
  public void lookupsAndBanner() {
    var store = new EntryStore();
    Map<Object, Object> src = singletonMap("id", "E");
    // The entry is found through the source map even though the store is empty, with status 0; a
    // key absent from the source gives null.
    var r = new WrapperAdapter(0, new Lookup(store, new LookupKey("id"), src)).findEntry();
    assertEquals(asList(0, "E"), asList(r.status, r.entry));
    assertNull(new WrapperAdapter(0, new Lookup(store, new LookupKey("no"), src)).findEntry());
    assertEquals(singletonMap(BindingKey.class, "v"),
        new WrapperAdapter(singleton(new Binding("v"))).getDelegate());
    ClassDesc base = new ClassDesc(), iface = new ClassDesc(), mapped = new ClassDesc();
    // neighborsOf keeps the base type as it is, skips the null type reference, and maps the
    // interface through the ClassMapper.
    var cls = new ClassDesc(new TypeRef(base), new TypeRef(null), new TypeRef(iface));
    var nb = new WrapperAdapter(0, (mapping.ClassMapper) x -> x == iface ? mapped : null);
    assertEquals(asList(base, mapped), nb.neighborsOf(cls));
    var fn = new stubs.StubFunction();
    var cb = new WrapperAdapter(0, fn);
    // withKind and keepSource return the same builder, and build yields the wrapped function
    // itself.
    assertSame(cb, cb.withKind(1).keepSource());
    assertSame(fn, cb.build());
    assertEquals("BANNER", new WrapperAdapter(0, new adloader.AdHost(null)).a_6().format);
  }

  @Test
  public void clientRoles() {
    var ev = new ArrayList<Object>();
    var impl = new ClientImpl(singletonMap("a", (api.Client) () -> ev.add("down")));
    var st = new WrapperAdapter(0, impl);
    // begin disconnects each client, which records "down", and clears the required scopes;
    // disconnect then reports true.
    st.begin();
    assertEquals(asList("down", emptySet(), true), asList(ev.get(0), impl.owner.requiredScopes, st.disconnect()));
    assertEquals("GoogleApiClient is not connected yet.", err(IllegalStateException.class, () -> st.execute(new ApiCall())));
    st.connect();
    // connect moves the client into a ConnectingState that has already begun.
    assertTrue(((ConnectingState) impl.state).begun);
    ev.clear();
    var h = new WrapperAdapter(0, new CompositeClient(new CompositeClient.Callbacks() {
      public void onConnectionSuspended(int c) { ev.add("c" + c); }
      public void onSuspended(int c, boolean lost) { ev.add("d" + c + lost); }
      public void onComplete(ConnectionResult res) { ev.add(res); }
    }));
    var bad = new ConnectionResult(8);
    // onReady reports RESULT_SUCCESS and onFailed passes its result through. Suspensions with lost
    // = true go to onSuspended; the others go to onConnectionSuspended.
    h.onReady(null); h.onFailed(bad);
    h.onSuspended(1, false); h.onSuspended(2, true); h.onSuspended(3, false);
    assertEquals(asList(ConnectionResult.RESULT_SUCCESS, bad, "c1", "d2true", "c3"), ev);
    var j = new j_2();
    var tc = new TaskCompletion();
    j.S_3 = tc;
    // Kind 1 marks the attached TaskCompletion's task successful, even when onSuccess gets a null
    // result.
    new WrapperAdapter(1, j).onSuccess(null);
    assertTrue(tc.task.successful);
  }

  @Test
  public void cameraRoles() {
    var ids = new ArrayList<Integer>(asList(7));
    var pr = new ProcessingReader("t", ids);
    var src = new WrapperAdapter(0, android.media.ImageReader.newInstance(8, 6, ImageFormat.YUV_420_888, 1));
    // No image has been queued yet, so acquireLatest gives null.
    assertNull(src.acquireLatest());
    src.setOnImageAvailable(new WrapperAdapter(0, pr), Runnable::run);
    var sf = src.getSurface();
    // unknown id, known id, full, closed
    for (int i = 0; i < 4; i++) {
      if (i == 1) ids.add(null);
      pr.closed = i == 3;
      // Posting a canvas queues an image on the reader; idling the main looper runs the
      // availability listener.
      sf.unlockCanvasAndPost(sf.lockCanvas(new Rect()));
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
    var logs = ShadowLog.getLogsForTag("ProcessingImageReader");
    // Only the unknown-id pass and the full-reader pass log under this tag; the closed pass logs
    // nothing here.
    assertEquals(2, logs.size());
    assertEquals("ImageProxyBundle does not contain this id: null", logs.get(0).msg);
    assertEquals("Failed to acquire latest image.", logs.get(1).msg);
    var k4 = new WrapperAdapter(4, pr.pendingBundle.images.get(0));
    // Kind 4 wraps the first pending image, and both of its callbacks must run without throwing.
    k4.onSuccess(null); k4.onFailure(new Exception());
    assertTrue(src.acquireNext() instanceof AndroidImage);
  }
}
