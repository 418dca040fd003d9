// Stand-in for RecyclerView: a ViewGroup with an item animator, a scrap list and its animation runner.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;
import java.util.ArrayList;
import recycler.DefaultAnimator;
import recycler.ItemHolder;

public class RecyclerView extends ViewGroup {
    public DefaultAnimator B0 = new DefaultAnimator();
    public final Recycler S = new Recycler();
    private boolean runnerPosted;

    public RecyclerView(Context context) {
        super(context);
    }

    /** Posts the runner of the animator's pending animations once, while attached. */
    public void S() {
        if (!runnerPosted && isAttachedToWindow()) {
            runnerPosted = true;
            post(() -> {
                runnerPosted = false;
                B0.runPendingAnimations();
            });
        }
    }

    /** Keeps the holder's view attached here while it animates. */
    public void f(ItemHolder holder) {
        if (holder.itemView.getParent() != this) {
            addView(holder.itemView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Items are placed by the item layout calls, not here.
    }

    /** Holders detached during layout, waiting to be reused. */
    public static class Recycler {
        public final ArrayList<ItemHolder> scrap = new ArrayList<>();

        public void unscrapView(ItemHolder holder) {
            scrap.remove(holder);
        }
    }
}
