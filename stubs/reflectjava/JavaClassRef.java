// Stand-in for kotlin-reflect's ReflectJavaClass: a Java class with its Kotlin-style names.
package reflectjava;

import names.QualifiedName;
import names.SimpleName;

public final class JavaClassRef {
    public final Class klass;

    public JavaClassRef(Class klass) {
        this.klass = klass;
    }

    /** Nested classes are named through their outer class: a.b.Outer.Inner. */
    public QualifiedName getFqName() {
        return new QualifiedName(klass.getName().replace('$', '.'));
    }

    public SimpleName getName() {
        return new SimpleName(klass.getSimpleName());
    }
}
