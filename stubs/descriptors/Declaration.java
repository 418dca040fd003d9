// Stand-in for kotlin-reflect's DeclarationDescriptor.
package descriptors;

public interface Declaration {
}
