// Stand-in for kotlin-reflect's TypeSubstitution.
package descriptors;

public interface Substitution {
}
