// Stand-in for kotlin-reflect's array-argument visitor: gets each element, then the end of the array.
package kotlinmeta;

public interface ArrayVisitor {
    void visit(Object value);

    void visitEnd();
}
