// Stand-in for ML Kit's MlKitException (message and error code).
package p5;

public class a_2 extends Exception {
    public a_2(String message, int code) {
        super(message);
    }
}
