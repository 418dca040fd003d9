// Stand-in for kotlin-reflect's Name.
package names;

public interface Name {
}
