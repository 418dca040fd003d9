// Stand-in for a library helper used from API 28 on: holds the kind it was made for.
package modern;

public class ModernHandler {
    public final int kind;

    public ModernHandler(int kind) {
        this.kind = kind;
    }
}
