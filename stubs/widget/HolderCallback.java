// Stand-in for RecyclerView's view-info process callback: told when an item appears or stays.
package widget;

import recycler.ItemHolder;

public interface HolderCallback {
    void animateAppearance(ItemHolder holder, HolderInfo preInfo, HolderInfo postInfo);

    void animatePersistence(ItemHolder holder, HolderInfo preInfo, HolderInfo postInfo);
}
