// Stand-in for kotlin-reflect's annotation-argument visitor (KotlinJvmBinaryClass.AnnotationArgumentVisitor).
package kotlinmeta;

import constants.ClassLiteral;
import names.ClassIdentifier;
import names.SimpleName;

public interface ArgumentVisitor {
    void visit(SimpleName name, Object value);

    void visitClassLiteral(SimpleName name, ClassLiteral value);

    void visitEnum(SimpleName name, ClassIdentifier enumClassId, SimpleName enumEntryName);

    ArrayVisitor visitArray(SimpleName name);

    ArgumentVisitor visitAnnotation(ClassIdentifier classId, SimpleName name);

    void visitEnd();
}
