// Stand-in for Compose's LayoutNode: layout state, modifier chain head and children.
package node;

import modifier.ModNode;
import vector.NodeVector;

public class TreeNode {
    public static class LayoutDelegate {
        /** 5 is Idle. */
        public int layoutState;
        public boolean layoutPending, measurePending;
    }

    public static class NodeChain {
        public ModNode head;
    }

    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodeChain = new NodeChain();
    public boolean attached, positionDirty;
    private final NodeVector children = new NodeVector();

    public NodeVector children() {
        return children;
    }
}
