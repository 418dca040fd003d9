// Stand-in for Compose's VectorizedFloatAnimationSpec: runs each dimension's float spring.
package shared;

import anim.AnimVector;
import anim.FloatSpecSource;

public class FloatSpec {
    private final FloatSpecSource source;

    public FloatSpec(FloatSpecSource source) {
        this.source = source;
    }

    private AnimVector solve(int part, long nanos, AnimVector from, AnimVector to, AnimVector v0) {
        float[] out = new float[from.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (float) source.get(i).state(nanos, from.values[i], to.values[i], v0.values[i])[part];
        }
        return new AnimVector(out);
    }

    public AnimVector getValueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return solve(0, playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public AnimVector getVelocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return solve(1, playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** The longest of the dimensions' durations. */
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long max = 0;
        for (int i = 0; i < initialValue.values.length; i++) {
            max = Math.max(max, source.get(i).durationNanos(initialValue.values[i], targetValue.values[i], initialVelocity.values[i]));
        }
        return max;
    }

    /** A spring comes to rest: zero in every dimension. */
    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // A fixed zero vector; Compose's spec instead evaluates the velocity at the end of the
        // duration.
        return new AnimVector(new float[initialValue.values.length]);
    }
}
