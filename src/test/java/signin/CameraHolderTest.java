/*
 * Exercises TypedHolder in three roles, chosen by the object it wraps: answering a PreviewView
 * surface request, relaying ImageReaderWrapper images, and animating or measuring RecyclerView
 * items. Several of these calls post work to the main looper, so the tests drain it with idle
 * before checking results.
 */
package signin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import camera.*;
import camerainternal.CameraHandle;
import imaging.ObserverEntry;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import previewimpl.*;
import recycler.*;
import widget.HolderInfo;

@RunWith(RobolectricTestRunner.class)
public class CameraHolderTest {
    /**
     * Runs every task queued on the main looper; assertions on posted work hold only after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only top is set, so at(0) followed by at(120) describes a 120-pixel move down.
     */
    private static HolderInfo at(int top) {
        var info = new HolderInfo();
        info.top = top;
        return info;
    }

    @Test
    public void surfaceRequestPicksImplementationAndReleases() throws Exception {
        var view = new PreviewView(RuntimeEnvironment.getApplication());
        var holder = new TypedHolder(0, view);
        // mode, hardware level, forced, TextureView?
        int[][] cases = {{0, 0, 0, 0}, {1, 0, 0, 1}, {0, 0, 1, 1}, {0, 2, 0, 1}};
        for (int[] c : cases) {
            view.R = PreviewMode.values()[c[0]];
            var camera = new CameraHandle(c[1]);
            var request = new SurfaceRequest(camera, c[2] == 1);
            var info = new TransformationInfo();
            request.transformationInfo = info;
            // Stores the case array itself in the camera state so the identity check below can
            // prove the view observes that same state.
            camera.state.state = c;
            holder.onSurfaceRequested(request);
            idle();
            assertEquals(c[3] == 1, view.S instanceof TextureViewImpl);
            assertEquals(c[3] == 0, view.getChildAt(0) instanceof SurfaceView);
            assertSame(info, view.T.get());
            // Read before release so the entry's active flag can still be checked afterwards.
            var entry = (ObserverEntry) camera.state.observers.get(view.V.get());
            assertSame(c, ((ui.SharedState) view.V.get()).state);
            // Release must clear V, deactivate the entry and empty the observers, because the same
            // holder and view are reused by the next case.
            request.release();
            assertNull(view.V.get());
            assertFalse(entry.active.get());
            assertTrue(camera.state.observers.isEmpty());
        }
        // Off the main thread: re-posted.
        view.S = null;
        var thread = new Thread(() -> holder.onSurfaceRequested(new SurfaceRequest(new CameraHandle(0), false)));
        thread.start();
        thread.join();
        // Nothing happens on the calling thread. After idle the request runs on the main thread
        // with mode still at index 0 from the last case, level 0 and not forced, which gives
        // SurfaceViewImpl just as the first case did.
        assertNull(view.S);
        idle();
        assertTrue(view.S instanceof SurfaceViewImpl);
    }

    @Test
    public void imageRelayOutsideLockAndKind5ClosesOnError() {
        var reader = new ImageReaderWrapper();
        List<Object> got = new ArrayList<>();
        // The listener fails if it runs while reader.lock is held, so the relay must call it after
        // leaving the lock.
        reader.listener = source -> {
            assertFalse(Thread.holdsLock(reader.lock));
            got.add(source);
        };
        var holder = new TypedHolder(0, reader);
        reader.tracker.put(1, "image");
        holder.onImageAvailable(reader);
        assertEquals(List.of(reader), got);
        assertTrue(reader.tracker.isEmpty());
        assertEquals(1, reader.bundle);
        List<Runnable> queued = new ArrayList<>();
        // With an executor that only queues, the second image reaches the listener only when the
        // queued task is run by hand.
        reader.listenerExecutor = queued::add;
        holder.onImageAvailable(reader);
        assertEquals(1, got.size());
        queued.get(0).run();
        assertEquals(2, got.size());

        int[] closed = {0};
        // Kind 5 closes the wrapped resource on error only; success leaves it open.
        var kind5 = new TypedHolder(5, (CloseableResource) () -> closed[0]++);
        kind5.onSuccess(null);
        assertEquals(0, closed[0]);
        kind5.onError(new Exception());
        assertEquals(1, closed[0]);
    }

    @Test
    public void listAnimationsAndBounds() {
        var activity = Robolectric.buildActivity(Activity.class).setup().get();
        var list = new RecyclerView(activity);
        activity.setContentView(list);
        idle();
        var animator = list.B0;
        var holder = new TypedHolder(0, list);
        var added = new ItemHolder(new View(activity));
        var moved = new ItemHolder(new View(activity));
        // A null pre-layout info makes this an addition: the view is faded to alpha 0, marked
        // non-recyclable and queued as pending.
        holder.animateAppearance(added, null, at(0));
        // Moving from top 0 to top 120 sets translationY to -120, so the item starts at its old
        // place and animates back to 0.
        holder.animateAppearance(moved, at(0), at(120));
        assertFalse(added.recyclable);
        assertEquals(0f, added.itemView.getAlpha(), 0f);
        assertEquals(List.of(added), animator.pendingAdditions);
        assertEquals(List.of(moved), animator.pendingMoves);
        assertEquals(-120f, moved.itemView.getTranslationY(), 0f);
        idle();
        assertTrue(animator.pendingMoves.isEmpty() && animator.pendingAdditions.isEmpty());
        // animateMove false: S() not run.
        var still = new ItemHolder(new View(activity));
        still.itemView.setTranslationY(50);
        holder.animateAppearance(still, at(0), at(50));
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        var kept = new ItemHolder(new View(activity));
        kept.itemView.layout(0, 0, 100, 100);
        list.S.scrap.add(kept);
        holder.animatePersistence(kept, at(0), at(120));
        assertTrue(list.S.scrap.isEmpty());
        assertSame(list, kept.itemView.getParent());
        // The item is laid out from 0 to 100 and moved to top 120, so its bottom ends at 220. The
        // holder also takes it out of scrap and re-attaches it to the list.
        assertEquals(220, kept.itemView.getBottom());
        var removed = new ItemHolder(new View(activity));
        removed.removed = true;
        // A removed item with no post-layout info is queued as a removal, and idle fades it to
        // alpha 0.
        holder.animatePersistence(removed, at(0), null);
        assertEquals(List.of(kept), animator.pendingMoves);
        assertEquals(List.of(removed), animator.pendingRemovals);
        idle();
        assertEquals(0f, removed.itemView.getAlpha(), 0f);

        var parent = new RecyclerView(activity);
        parent.setPadding(16, 0, 24, 0);
        parent.layout(0, 0, 1080, 500);
        var bounds = new TypedHolder(0, new ListLayout(parent));
        var child = new View(activity);
        var params = new ListLayoutParams(10, 10);
        params.setMargins(8, 0, 8, 0);
        params.decorInsets.set(4, 0, 4, 0);
        parent.addView(child, params);
        child.layout(50, 0, 300, 10);
        assertSame(child, bounds.getChildAt(0));
        // Child start is left 50 minus margin 8 minus decor inset 4, giving 38. End is 300 + 8 + 4
        // = 312, and parent end is width 1080 minus right padding 24, giving 1056.
        assertEquals(38, bounds.getChildStart(child));
        assertEquals(312, bounds.getChildEnd(child));
        assertEquals(16, bounds.getParentStart());
        assertEquals(1056, bounds.getParentEnd());
    }
}
