// Stand-in for kotlin-reflect's class-literal annotation value.
package constants;

public final class ClassLiteral {
}
