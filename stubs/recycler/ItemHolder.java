// Stand-in for RecyclerView's ViewHolder: one item view and its recycling state.
package recycler;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public boolean recyclable = true;
    /** Set when the adapter's data changed under this item. */
    public boolean invalid;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
