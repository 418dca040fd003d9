// Stand-in for kotlin-reflect's ClassId.
package names;

public final class ClassIdentifier {
}
