// Stand-in for Compose's DelegatableNode helpers.
package node;

import java.util.Objects;
import modifier.ModNode;

public final class NodeUtil {
    /** The node's coordinator; every node has one coordinator here, whatever the kind. */
    public static Object requireCoordinator(ModNode node, int kind) {
        return Objects.requireNonNull(node.coordinator, "coordinator");
    }
}
