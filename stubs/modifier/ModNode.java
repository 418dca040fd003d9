// Stand-in for Compose's Modifier.Node: one link of a layout node's modifier chain.
package modifier;

public class ModNode {
    /** Kind bits of this node, and of this node together with every node after it. */
    public int kindMask, aggregateMask;
    public ModNode next;
    /** The layout coordinates this node is placed with. */
    public Object coordinator;
}
