// Stand-in for Compose's VectorizedSpringSpec springs: one float spring per dimension, each with its own visibility threshold.
package springs;

import anim.AnimVector;
import anim.FloatSpecSource;
import physics.FloatSpring;

public class ThresholdSpring implements FloatSpecSource {
    private final FloatSpring[] springs;

    public ThresholdSpring(float dampingRatio, float stiffness, AnimVector threshold) {
        springs = new FloatSpring[threshold.values.length];
        for (int i = 0; i < springs.length; i++) springs[i] = new FloatSpring(dampingRatio, stiffness, threshold.values[i]);
    }

    @Override
    public FloatSpring get(int index) {
        return springs[index];
    }
}
