// Stand-in for Compose's MutableVector: an array and how many of its slots are used.
package vector;

public class NodeVector {
    public Object[] content = new Object[16];
    public int size;
}
