// Stand-in for ML Kit's log event holder (holds the input-image record in d).
package n7;

public class h {
    public u4.C1_2 d;

    public h(int kind, boolean flag) {
    }
}
