// Stand-in for kotlin-reflect's LazyJavaPackageFragment: a package and its scopes.
package javapackage;

public final class JavaPackageFragment {
    public final Scopes scopes = new Scopes();

    public static final class Scopes {
        public final ClassScope classScope = new ClassScope();
    }
}
