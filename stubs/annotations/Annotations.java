// Stand-in for kotlin-reflect's Annotations.
package annotations;

public interface Annotations {
}
