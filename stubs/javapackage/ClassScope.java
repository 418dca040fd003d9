// Stand-in for kotlin-reflect's lazy Java package scope: finds the package's classes by name.
package javapackage;

import descriptors.ClassEntry;
import java.util.HashMap;
import java.util.Map;
import names.SimpleName;
import reflectjava.JavaClassRef;

public final class ClassScope {
    public final Map<SimpleName, ClassEntry> classes = new HashMap<>();

    /** Null when the package has no class of that name. */
    public ClassEntry findClass(SimpleName name, JavaClassRef javaClass) {
        return classes.get(name);
    }
}
