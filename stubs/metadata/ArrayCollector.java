// Stand-in for kotlin-reflect's string-array collector: stores a header array as d1 (index 0) or d2 (1).
package metadata;

import java.util.ArrayList;
import java.util.List;
import kotlinmeta.ArrayVisitor;
import signin.TypedHolder;

public final class ArrayCollector implements ArrayVisitor {
    private final TypedHolder holder;
    private final int index;
    private final List<String> strings = new ArrayList<>();

    public ArrayCollector(TypedHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    /** Only strings are collected. */
    @Override
    public void visit(Object value) {
        if (value instanceof String) {
            strings.add((String) value);
        }
    }

    @Override
    public void visitEnd() {
        HeaderReader reader = (HeaderReader) holder.value;
        String[] array = strings.toArray(new String[0]);
        if (index == 0) {
            reader.d1 = array;
        } else {
            reader.d2 = array;
        }
    }
}
