/*
 * Drives sign-in end to end and checks ScannerHelper in many roles, where the constructor argument
 * decides which behaviour applies. Sign-in results flow from SignInHubActivity back through
 * ScannerHelper or MainActivity and come out as JSON strings, handed either to a callback or to
 * the page. The got list is shared by every callback and lambda in a test. The stored account
 * lives in the signin shared preferences, which sign-out must empty.
 */
package signin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import apiimpl.*;
import app.core.GoogleSignInBridge;
import app.scanner.ScannerHelper;
import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.auth.api.signin.internal.*;
import com.google.android.gms.common.api.*;
import com.web2native.MainActivity;
import java.util.*;
import kotlin.jvm.functions.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
  Context app = RuntimeEnvironment.getApplication();
  List<Object> got = new ArrayList<>();
  /**
   * Its g records the string g in got so calls can be counted; an operation built on it picks a
   * different API than one built on a bare ApiConnection.
   */
  GoogleApiClient client = new GoogleApiClient() {
    public void g() { got.add("g"); }
  };

  @Test
  public void signInToPage() {
    Intent in = SignInHelper.getSignInIntent(app, new GoogleSignInOptions());
    SignInConfiguration c = in.getBundleExtra("config").getParcelable("config");
    assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN " + c.packageName + "/" + SignInHubActivity.class.getName(),
        in.getAction() + " " + in.getComponent().flattenToString());
    GoogleSignInBridge b = new GoogleSignInBridge();
    b.callback = (Function1) got::add;
    ScannerHelper h = new ScannerHelper(b);
    Activity hub = Robolectric.buildActivity(SignInHubActivity.class, in).create().get();
    // The hub's own result maps to error 12500, an empty intent to error 8, and an account extra
    // to success carrying that account's token.
    h.onSignInResult(shadowOf(hub).getResultIntent());
    h.onSignInResult(new Intent());
    h.onSignInResult(new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("t")));
    // With no bridge the result is dropped, so got ends with exactly three entries.
    new ScannerHelper(null).onSignInResult(new Intent());
    // f and t are the shared start and end of each result JSON, so the expected list is assembled
    // from them.
    String f = "{\"isSuccess\":false,\"errorCode\":", t = "\",\"type\":\"googleLoginToken\"}";
    assertEquals("[" + f + "12500,\"error\":\"12500: Sign-in not possible here" + t + ", " + f + "8,\"error\":\"8: INTERNAL_ERROR"
        + t + ", {\"isSuccess\":true,\"idToken\":\"t" + t + "]", got.toString());
  }

  @Test
  public void signInAndOutFromPage() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // MainActivity registers this bridge under the name AppBridge, which is how page scripts reach
    // it.
    admanager.AdMobManager bridge = (admanager.AdMobManager) shadowOf(MainActivity.webView).getJavascriptInterface("AppBridge");
    bridge.googleSignIn();
    ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
    Activity hub = Robolectric.buildActivity(SignInHubActivity.class, asked.intent).create().get();
    // Hands the hub's code and data back to the activity as if the sign-in screen had returned.
    shadowOf(main).receiveResult(asked.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    // The result reaches the page through evaluated JavaScript only after the main looper runs.
    ShadowLooper.idleMainLooper();
    assertTrue(shadowOf(MainActivity.webView).getLastEvaluatedJavascript()
        .startsWith("window.onNativeResult({\"isSuccess\":false,\"errorCode\":12500"));
    app.getSharedPreferences("signin", 0).edit().putString("account", "t1").commit();
    bridge.googleSignOut();
    assertTrue(app.getSharedPreferences("signin", 0).getAll().isEmpty());
  }

  @Test
  public void storeAndSignOut() {
    // Both singletons are cleared so getInstance builds a fresh store from the preferences written
    // next.
    TypedHolder.instance = null;
    SignInStore.instance = null;
    app.getSharedPreferences("signin", 0).edit().putString("account", "t1").putString("options", "").commit();
    // The store reads the account and options saved in preferences when it is built.
    SignInStore store = (SignInStore) TypedHolder.getInstance(app).value;
    assertSame(TypedHolder.instance, TypedHolder.getInstance(app));
    assertTrue(store.account.T.equals("t1") && store.options != null);
    SignInHelper.signOut(app);
    // A manager on the main looper with one connection. The task posted next records the
    // connection count only once the looper runs.
    ApiManager m = ApiManager.instance = new ApiManager(Looper.getMainLooper());
    m.connections.put("x", new ApiConnection());
    m.handler.post(() -> got.add(m.connections.size()));
    SignInHelper.signOut(app);
    // Cleared right away, yet m keeps its handler, so its queued work still runs on idle.
    ApiManager.instance = null;
    assertEquals(1, m.pendingCount.get());
    ShadowLooper.idleMainLooper();
    // By the time the count task runs the connections map is empty, so it records 0.
    assertEquals("[g, g, 0]", got.toString()); // 10 went first
    assertTrue(store.prefs.getAll().isEmpty());
  }

  @Test
  public void operationAndStub() {
    SignInOperation c1 = new SignInOperation(client) {}, c0 = new SignInOperation(new ApiConnection()) {};
    c1.callback = c0.callback = got::add;
    // Both fail with Status.X. Only c1 keeps it as its result, and the shared callback receives it
    // first.
    c1.setFailedResult(Status.X);
    c0.setFailedResult(Status.X);
    assertEquals(Arrays.asList(clientapi.ClientApis.API, authapi.AuthApis.SIGN_IN, Status.X, null, Status.X),
        Arrays.asList(c1.api, c0.api, c1.result, c0.result, got.get(0)));
    Binder b = new Binder();
    SignInStub st = new SignInStub(b, "d", 3);
    // The stub returns the binder, descriptor and code it was given.
    assertEquals(b + "d3", st.asBinder() + st.descriptor + st.code);
  }

  @Test
  public void menus() {
    o.l_2 root = new o.l_2();
    p.k pk = new p.k();
    pk.T = root;
    root.presenters.add(pk.V = new o.x_2() {
      public boolean D(o.l_2 m) { return got.add(7); }
      public void b(o.l_2 m, boolean all) { got.add(all); }
    });
    ScannerHelper h = new ScannerHelper(pk);
    o.E_2 sub = new o.E_2(root, 7);
    // D answers false for the root menu and true for a sub-menu. The sub-menu's id 7 ends up in
    // p0, and the presenter's hooks add 7, false and true to got.
    assertTrue(!h.D(root) && h.D(sub));
    h.b(sub, true);
    assertEquals("7 [7, false, true]", pk.p0 + " " + got);
    Toolbar bar = new Toolbar(app);
    bar.A0.T.add(new R1.A_2(() -> got.add("s")));
    h = new ScannerHelper(bar);
    h.x(root);
    bar.R.n0 = pk;
    pk.overflowShowing = true;
    h.x(root);
    assertFalse(h.e(root, null));
    // Of the toolbar steps from the first x to e, only one adds to got, taking it from three
    // entries to four.
    assertEquals(4, got.size());
  }

  @Test
  public void insets() {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    j.v_2 d = new j.v_2();
    d.b0 = a;
    d.s0 = new FrameLayout(a) { // as AppCompat's sub-decor
      protected boolean computeFitSystemWindows(Rect in, Rect out) { return false; }
    };
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
    d.s0.addView(d.m0 = new View(a), lp);
    a.setContentView(d.s0);
    ScannerHelper h = new ScannerHelper(d);
    // With a top inset of 50, the returned insets report 0 and the content gets a top margin of 50
    // and a left margin of 1. u0 becomes visible with a height of 50.
    assertEquals("0 50 1 50 0", h.g(d.s0, ins(50)).d() + " " + lp.topMargin + " " + lp.leftMargin + " " + d.u0.getLayoutParams().height + " " + d.u0.getVisibility());
    assertEquals(Color.BLACK, ((android.graphics.drawable.ColorDrawable) d.u0.getBackground()).getColor());
    // With z0 set, the top inset of 20 passes through unconsumed.
    d.z0 = true;
    assertEquals(20, h.g(d.s0, ins(20)).d());
    d.m0.setVisibility(View.GONE);
    h.g(d.s0, ins(20));
    // Once m0 is gone, the top margin drops back to 0 and u0 is hidden with visibility 8, which is
    // GONE.
    assertEquals("0 8", lp.topMargin + " " + d.u0.getVisibility());
  }

  /**
   * Builds insets with left 1, top t, right 2 and bottom 3.
   */
  static B1.G0_2 ins(int t) {
    return new B1.G0_2(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, t, 2, 3)).build());
  }

  /**
   * A real suggestions provider under the authority fonts, so the helper's queries go through an
   * actual ContentProviderClient.
   */
  public static class Fonts extends SearchRecentSuggestionsProvider {
    public Fonts() { setupSuggestions("fonts", 1); }
  }

  @Test
  public void fontQuery() throws Exception {
    Robolectric.setupContentProvider(Fonts.class, "fonts");
    ContentProviderClient cp = app.getContentResolver().acquireContentProviderClient("fonts");
    Uri u = Uri.parse("content://fonts/suggestions");
    ContentValues v = new ContentValues();
    v.put("query", "Arial");
    cp.insert(u, v);
    ScannerHelper h = new ScannerHelper(cp);
    // A query with selection argument Roboto matches none of the stored rows.
    assertEquals(0, h.a(u, null, new String[] {"Roboto"}).getCount());
    h.close();
    // Closing the helper releases the client, and a helper with no client returns null from a.
    assertTrue(shadowOf(cp).isReleased());
    assertNull(new ScannerHelper(null).a(u, null, null));
  }

  @Test
  public void adRolesAndBoxing() throws Exception {
    ScannerHelper h = new ScannerHelper(13);
    A3.z0_2 r = (A3.z0_2) h.state;
    Bundle x = new Bundle();
    h.applyEmulatorLiveAds(x);
    // Without the flag the helper adds one test device id. With the flag true, the bundle becomes
    // the AdMob adapter's extras and the id set is emptied.
    assertEquals(1, r.d.size());
    x.putBoolean("_emulatorLiveAds", true);
    h.applyEmulatorLiveAds(x);
    assertSame(x, r.b.getBundle("com.google.ads.mediation.admob.AdMobAdapter"));
    assertTrue(r.d.isEmpty());
    h = new ScannerHelper(new a3.c_2(app));
    // Code 7 keeps the wrapped result. Codes 43001 and 17 map to the same exception type, and
    // 43000 and 15 give internal-error and timed-out messages.
    assertEquals(7, ((T3.f_2) appSet(h, 7).g()).R.R);
    assertEquals(appSet(h, 43001).i(Exception.class), appSet(h, 17).i(Exception.class));
    assertTrue((appSet(h, 43000).g().getMessage() + appSet(h, 15).g().getMessage()).matches(".*internal error.*timed out.*"));
    z3.d_2 z = new z3.d_2();
    h = new ScannerHelper(z);
    h.c(5, System.currentTimeMillis() - 250);
    h.h("x", System.currentTimeMillis(), 3);
    // The first report holds code 5 and an elapsed time of 250 to 299 ms; the second holds code 3,
    // a time and the tag x.
    assertTrue(z.Y.reports.toString().matches("\\[5 2[5-9]\\d, 3 \\d+ x]"));
    ScannerHelper box = new ScannerHelper(5);
    HashMap in = new HashMap();
    in.put("i", new int[] {1, 2});
    box.convertPrimitiveArrays(in);
    // The int array comes back boxed as Integer[], while a char value is rejected with
    // IllegalArgumentException.
    assertArrayEquals(new Integer[] {1, 2}, (Object[]) ((Map) box.state).get("i"));
    in.put("o", 'c');
    assertThrows(IllegalArgumentException.class, () -> box.convertPrimitiveArrays(in));
  }

  @Test
  public void themeStaysAndObserverIsRemoved() {
    Activity a = Robolectric.buildActivity(Activity.class).create().get();
    int theme = a.getThemeResId();
    new ScannerHelper(a, 17).applyThemeAttributes(); // this aapt can't make the attrs: nothing resolves
    assertEquals(theme, a.getThemeResId());
    Function2 observer = (x, y) -> null;
    s0.m_2.f.add(observer);
    new ScannerHelper((Object) observer).unregisterListener();
    // unregisterListener takes the wrapped observer out of the set f.
    assertFalse(s0.m_2.f.contains(observer));
  }

  /**
   * Wraps a Status with code c in a T3.f_2, passes it through the helper's f and casts the result.
   */
  static E4.o_2 appSet(ScannerHelper h, int c) {
    return (E4.o_2) h.f(s4.e2_2.e(new T3.f_2(new Status(c, null))));
  }
}
