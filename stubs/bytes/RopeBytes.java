// Stand-in for protobuf's RopeByteString: the concatenation of two byte sequences.
package bytes;

import java.util.ArrayList;
import java.util.List;

public class RopeBytes extends ByteSeq {
    /** Minimum length for each depth: Fibonacci numbers from 1, ending with Integer.MAX_VALUE. */
    public static final int[] LENGTH_STEPS;

    static {
        List<Integer> steps = new ArrayList<>();
        int a = 1;
        int b = 1;
        while (b > 0) {
            steps.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        steps.add(Integer.MAX_VALUE);
        LENGTH_STEPS = new int[steps.size()];
        for (int i = 0; i < LENGTH_STEPS.length; i++) {
            LENGTH_STEPS[i] = steps.get(i);
        }
    }

    public final ByteSeq left;
    public final ByteSeq right;
    public final int totalLength;

    /**
     * Unlike protobuf's RopeByteString, no tree depth is kept here, only the total length.
     */
    public RopeBytes(ByteSeq left, ByteSeq right) {
        this.left = left;
        this.right = right;
        totalLength = left.size() + right.size();
    }

    @Override
    public boolean isFlat() {
        return false;
    }

    @Override
    public int size() {
        return totalLength;
    }
}
