// Stand-in for the image loader's load error: carries the cause.
package imageloading;

public class LoadFailure {
    public final Throwable cause;

    public LoadFailure(Throwable cause) {
        this.cause = cause;
    }
}
