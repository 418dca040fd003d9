// Stand-in for RecyclerView's ViewHolder: one item view and its recycling state.
package recycler;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public boolean recyclable = true;
    /** Set when the adapter removed this item. */
    public boolean removed;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public boolean isRemoved() {
        return removed;
    }
}
