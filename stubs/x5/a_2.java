// Stand-in for ML Kit's BarcodeScanner implementation.
package x5;

import java.util.concurrent.Executor;

public class a_2 extends z5.b_2 {
    public a_2(f_2 delegate, Executor executor) {
        super(delegate, executor);
    }
}
