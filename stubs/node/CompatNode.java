// Stand-in for Compose's BackwardsCompatNode: a modifier node that wraps a Modifier.Element.
package node;

import modifier.ModNode;

public class CompatNode extends ModNode {
    public Object element;
}
