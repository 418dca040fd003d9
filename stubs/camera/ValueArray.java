// Stand-in for the velocity tracker's float vector: size zero-filled Float slots.
package camera;

import java.util.Arrays;

public final class ValueArray {
    public Object values;

    /** defaults is Kotlin's default-argument mask: every slot starts at 0. */
    public ValueArray(int size, int defaults) {
        Float[] floats = new Float[size];
        Arrays.fill(floats, 0f);
        this.values = floats;
    }
}
