// Stand-in for ML Kit's merged builder class; kind 5: the logged input-image info.
package p;

public class s1_2 {
    /** Construction time (ms). */
    public Object S;
    /** Image source. */
    public Object T;
    /** Image format. */
    public Object U;
    /** Data size, width, height, rotation. */
    public Object V;
    public Object W;
    public Object X;
    public Object Y;

    public s1_2(int kind) {
    }
}
