// Stand-in for RecyclerView's item holder info: the item's position before or after a layout.
package widget;

public class HolderInfo {
    public int left;
    public int top;
}
