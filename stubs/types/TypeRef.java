// Stand-in for kotlin-reflect's KotlinType: a type with its constructor (classifier, supertypes).
package types;

import descriptors.ClassDesc;
import java.util.Collection;
import java.util.Collections;

public class TypeRef {
    private final ClassDesc classifier;

    /** A null classifier stands for a type whose classifier is not a class. */
    public TypeRef(ClassDesc classifier) {
        this.classifier = classifier;
    }

    public Constructor typeConstructor() {
        return classifier != null ? classifier.typeConstructor() : new Constructor(null, Collections.emptyList());
    }

    public static class Constructor {
        public final Collection<TypeRef> supertypes;
        private final ClassDesc classifier;

        public Constructor(ClassDesc classifier, Collection<TypeRef> supertypes) {
            this.classifier = classifier;
            this.supertypes = supertypes;
        }

        public ClassDesc classifier() {
            return classifier;
        }
    }
}
