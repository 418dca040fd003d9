// Stand-in for ML Kit's merged options builder (kind 13: logging options, kind 11: barcode options).
package A3;

import java.util.Arrays;

public class n_2 {
    public Object S;
    public Object T;
    public Object U;
    public Object V;
    public Object W;

    public n_2(int kind) {
    }

    /** The built options: equal for equal fields. */
    public Object D() {
        return Arrays.asList(S, T, U, V, W);
    }
}
