// Stand-in for kotlin-reflect's CallableDescriptor.
package descriptors;

public interface Callable {
}
