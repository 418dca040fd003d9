// Stand-in for Compose's per-dimension float animation specs (Animations): the spring of each dimension.
package anim;

import physics.FloatSpring;

public interface FloatSpecSource {
    FloatSpring get(int index);
}
