/*
 * Robolectric tests for the UI-facing roles of WrapperAdapter and ConfigHolder, all built on one
 * Activity created per test instance. The roles are panel-menu callbacks, insets and content
 * wrappers, emoji and text helpers, styled attribute reads, fragment observers and result
 * callbacks, spring maths, positioned-node dispatch, pointer change tracking and a future
 * completer. Tests set public fields directly, invoke the role, and check state, window callback
 * traffic or FragmentManager logs.
 */
package app.emoji;

import static android.R.attr.*;
import static org.junit.Assert.*;

import android.app.*;
import android.content.ClipData;
import android.view.*;
import android.widget.TextView;
import anim.AnimVector;
import app.webview.ConfigHolder;
import appdelegate.*;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import fragments.*;
import futures.ListFuture;
import java.util.*;
import menus.PanelMenu;
import node.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pointer.*;
import shared.InputEvent;

@RunWith(RobolectricTestRunner.class)
public class UiRolesTest {
  Activity act = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void panelMenu() {
    List<String> c = new ArrayList<>();
    Window w = act.getWindow();
    // The proxy records each Window.Callback method name followed by its first argument, showing
    // which panel events reached the window.
    w.setCallback((Window.Callback) java.lang.reflect.Proxy.newProxyInstance(w.getClass().getClassLoader(),
        new Class<?>[] {Window.Callback.class}, (p, m, a) -> c.add(m.getName() + a[0])));
    PanelMenu root = new PanelMenu(act, null), sub = new PanelMenu(act, root);
    var p = new PanelState(0);
    p.menu = root; p.isOpen = true;
    var d = new DelegateImpl(w);
    // Panel slot 1 holds the open root menu; slot 0 is empty.
    d.actionBarEnabled = true; d.panels = new PanelState[] {null, p};
    var cb = new WrapperAdapter(5, d);
    assertTrue(cb.onOpenSubMenu(sub) && cb.onOpenSubMenu(root));
    cb.onCloseMenu(sub, false);
    // Opening the submenu and the root, then closing the submenu, yields exactly these three
    // window events in this order.
    assertEquals(List.of("onMenuOpened108", "onPanelClosed0", "onPanelClosed0"), c);
    p.isOpen = true; cb.onCloseMenu(root, false);
    // Closing the root while its panel is open marks the panel closed without reaching the window
    // callback again.
    assertFalse(p.isOpen || c.size() > 3);
  }

  @Test
  public void insetsContentEmoji() {
    var v = new View(act);
    WindowInsetsController ic = act.getWindow().getInsetsController();
    // A View and a WindowInsetsController each wrap into the API 30 insets controller, stored in
    // different fields.
    assertSame(v, ((viewcompat.InsetsControllerImpl30) new WrapperAdapter(v).getDelegate()).hostView);
    assertSame(ic, ((viewcompat.InsetsControllerImpl30) new WrapperAdapter(ic).getDelegate()).controller);
    ClipData clip = ClipData.newPlainText("l", "t");
    var b = new WrapperAdapter(clip, 1);
    b.setFlags(1);
    ContentInfo info = b.buildContent().content.info;
    // The built content keeps the clip, source 1 and flags 1 it was given.
    assertTrue(info.getClip() == clip && info.getSource() == 1 && info.getFlags() == 1);
    for (Object o : EmojiConsistency.getEmojiConsistency()) assertTrue(o instanceof int[]);
    var tv = new TextView(act);
    assertSame(tv, ((emojitext.TextHelper) new WrapperAdapter(tv).getDelegate()).textView);
    // A null TextView is refused at construction.
    assertThrows(NullPointerException.class, () -> new WrapperAdapter((TextView) null));
  }

  @Test
  public void styledAttributes() {
    ConfigHolder h = ConfigHolder.obtainStyled(act, Robolectric.buildAttributeSet()
        .addAttribute(textColor, "@android:color/white").addAttribute(background, "@android:color/black").build(),
        new int[] {textColor, background, fontFamily}, 0, 0);
    // White resolves to -1, the int form of opaque white.
    assertEquals(-1, h.getColorStateList(0).getDefaultColor());
    assertEquals(h.getDrawableAt(1).getClass(), h.loadCachedDrawable(1).getClass());
    // An unset font attribute gives null.
    assertNull(h.loadFont(2, 0, null));
    h.recycleAttributes();
    // After recycleAttributes, any further read throws.
    assertThrows(RuntimeException.class, () -> h.getDrawableAt(1));
  }

  @Test
  public void fragments() {
    var s = new DialogScreen();
    s.showsDialog = true; s.dialog = new Dialog(act); s.view = new View(act);
    var o = new WrapperAdapter(3, s);
    LifecycleOwner owner = () -> null;
    o.onChanged(owner);
    // The first lifecycle change is accepted; the second throws, with a message ending in
    // "container view".
    assertTrue(assertThrows(IllegalStateException.class, () -> o.onChanged(owner)).getMessage().endsWith("container view"));
    var r = new FragmentRegistry();
    List<Integer> got = new ArrayList<>();
    r.store.active.put("f", (req, code, data) -> got.add(req * 10 + code));
    // Requests are consumed oldest first. The first result reaches fragment f as 7 * 10 + 1 = 71;
    // the second names an unknown fragment; the third finds no request left. Both misses are
    // logged rather than thrown.
    r.launchedRequests.addAll(List.of(new LaunchedRequest("f", 7), new LaunchedRequest("x", 8)));
    var cb = new WrapperAdapter(4, r);
    for (int i = 0; i < 3; i++) cb.onResult(new result.ActivityOutcome(1, null));
    assertEquals(List.of(71), got);
    var l = org.robolectric.shadows.ShadowLog.getLogsForTag("FragmentManager");
    assertTrue(l.get(l.size() - 2).msg.endsWith("Fragment x") && l.get(l.size() - 1).msg.startsWith("No Intent"));
  }

  @Test
  public void springSpec() {
    AnimVector from = new AnimVector(1f, 0f), to = new AnimVector(0f, 0f);
    // Critical, w = 10: x = (1 + 10t)e^-10t, v = -100t e^-10t
    var cr = new WrapperAdapter(1f, 100f, null);
    // 100,000,000 ns is 0.1 s, where 10t = 1, giving (1 + 1)/e and -100 * 0.1/e.
    assertEquals(2 / Math.E, cr.getValueAt(100_000_000L, from, to, to).values[0], 1e-5);
    assertEquals(-10 / Math.E, cr.getVelocityAt(100_000_000L, from, to, to).values[0], 1e-4);
    long d = cr.getDurationNanos(from, to, to);
    // At the computed duration, the value is already below 0.01.
    assertTrue(cr.getValueAt(d, from, to, to).values[0] < 0.01f);
    var co = new WrapperAdapter(0.5f, 100f, new AnimVector(0.5f, 0.5f));
    // With a third argument instead of null, the underdamped spring reports a shorter duration.
    assertTrue(co.getDurationNanos(from, to, to) < new WrapperAdapter(0.5f, 100f, null).getDurationNanos(from, to, to));
  }

  @Test
  public void positionDispatch() {
    TreeNode root = new TreeNode(), child = new TreeNode();
    root.layoutDelegate.layoutState = 5;
    root.attached = root.positionDirty = child.positionDirty = true;
    List<Object> seen = new ArrayList<>();
    var n = new CompatNode();
    n.kindMask = n.aggregateMask = 0x100; n.coordinator = "c";
    n.element = (layout.OnGloballyPositionedModifier) seen::add;
    root.nodeChain.head = n; root.children().content[0] = child; root.children().size = 1;
    // Dispatch clears the dirty flags on both the root and its child.
    WrapperAdapter.dispatchPositioned(root);
    assertFalse(root.positionDirty || child.positionDirty);
    root.layoutDelegate.measurePending = true;
    WrapperAdapter.dispatchPositioned(root);
    // Across both dispatches, the modifier receives the coordinator exactly once.
    assertEquals(List.of("c"), seen);
  }

  static RawPointer ptr(long id, long t, long pos, boolean down) {
    return new RawPointer(id, t, pos, pos * 10, down, 1f, 1, null, 0);
  }

  /**
   * The producer keeps pointer state between calls; each call passes a fresh owner view.
   */
  capture.PointerEventBatch run(WrapperAdapter pr, RawPointer... p) {
    return pr.produce(new InputEvent(List.of(p)), new owner.OwnerView(act));
  }

  @Test
  public void pointerChanges() {
    var pr = new WrapperAdapter(10, (byte) 0);
    var b = run(pr, ptr(2, 10, 6, false), ptr(1, 10, 5, true));
    var k = new PointerKey(1);
    // A pointer seen for the first time has previousDown false; pointer 2 comes first in the
    // changes map.
    assertEquals(2, b.changes.keySet().iterator().next().value);
    assertFalse(b.changes.get(k).previousDown);
    PointerChange c = run(pr, ptr(1, 20, 7, false)).changes.get(k);
    // The previous down state, uptime 10 and the fourth argument 5 * 10 = 50 come from the earlier
    // event.
    assertTrue(c.previousDown && c.previousUptime == 10 && c.previousPosition == 50);
    c = run(pr, ptr(1, 30, 8, true)).changes.get(k);
    // After the pointer went up, previousDown is false and previousPosition is 8, which is the new
    // event's third argument.
    assertTrue(!c.previousDown && c.previousPosition == 8);
  }

  @Test
  public void completerAndHandler() throws Exception {
    var lf = new ListFuture();
    var fc = new WrapperAdapter(0, lf);
    // The wrapper stores the completer in the ListFuture, so setting it completes the future.
    var f = CallbackToFutureAdapter.getFuture(fc);
    lf.completer.set("x");
    assertEquals("x", f.get());
    // Attaching a second completer fails, and that future ends with the set-once error.
    assertEquals("The result can only set once!", assertThrows(java.util.concurrent.ExecutionException.class,
        () -> CallbackToFutureAdapter.getFuture(fc).get()).getCause().getMessage());
    assertTrue(new WrapperAdapter(21, (byte) 0).getDelegate() instanceof modern.ModernHandler);
  }
}
