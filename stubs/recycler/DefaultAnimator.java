// Stand-in for RecyclerView's DefaultItemAnimator: queues additions, moves and removals, then runs them.
package recycler;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class DefaultAnimator {
    public final List<ItemHolder> pendingAdditions = new ArrayList<>();
    public final List<ItemHolder> pendingMoves = new ArrayList<>();
    public final List<ItemHolder> pendingRemovals = new ArrayList<>();

    /** Offsets the view back to its old spot and queues the move; false when it does not move. */
    public boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        if (fromX == toX && fromY == toY) {
            return false;
        }
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    public void resetAnimation(ItemHolder holder) {
        holder.itemView.animate().cancel();
        pendingAdditions.remove(holder);
        pendingMoves.remove(holder);
        pendingRemovals.remove(holder);
    }

    /** Removals fade out, moves slide to their new spot and additions fade in; the queues are emptied. */
    public void runPendingAnimations() {
        for (ItemHolder holder : pendingRemovals) {
            holder.itemView.animate().alpha(0);
        }
        for (ItemHolder holder : pendingMoves) {
            holder.itemView.animate().translationX(0).translationY(0);
        }
        for (ItemHolder holder : pendingAdditions) {
            holder.itemView.animate().alpha(1);
        }
        pendingRemovals.clear();
        pendingMoves.clear();
        pendingAdditions.clear();
    }
}
