// Stand-in for kotlin-reflect's ClassDescriptor: a class with its supertypes.
package descriptors;

import java.util.Arrays;
import types.TypeRef;

public class ClassDesc {
    private final TypeRef.Constructor constructor;

    public ClassDesc(TypeRef... supertypes) {
        constructor = new TypeRef.Constructor(this, Arrays.asList(supertypes));
    }

    public TypeRef.Constructor typeConstructor() {
        return constructor;
    }

    public Object original() {
        return this;
    }
}
