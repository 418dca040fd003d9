// Stand-in for kotlin-reflect's ClassDescriptor: a class and the scope of its nested classes.
package descriptors;

import scopes.MemberScope;

public final class ClassEntry implements Classifier {
    private final MemberScope innerScope;

    public ClassEntry(MemberScope innerScope) {
        this.innerScope = innerScope;
    }

    public MemberScope innerScope() {
        return innerScope;
    }
}
