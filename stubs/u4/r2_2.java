// Stand-in for ML Kit's vision log event.
package u4;

public class r2_2 {
    public n7.h a;
    public T.d_2 b;
}
