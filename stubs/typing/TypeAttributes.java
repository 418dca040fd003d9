// Stand-in for kotlin-reflect's TypeAttributes.
package typing;

public interface TypeAttributes {
}
