// Stand-in for RecyclerView's LayoutManager: the children, padding and width of its RecyclerView.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ListLayout {
    private final RecyclerView parent;
    public int width;

    public ListLayout(RecyclerView parent) {
        this.parent = parent;
        this.width = parent.getWidth();
    }

    public View childAt(int index) {
        return parent.getChildAt(index);
    }

    public int paddingLeft() {
        return parent.getPaddingLeft();
    }

    public int paddingRight() {
        return parent.getPaddingRight();
    }
}
