// Stand-in for Compose's AnimationVector: one float per dimension.
package anim;

public class AnimVector {
    public final float[] values;

    public AnimVector(float... values) {
        this.values = values;
    }
}
