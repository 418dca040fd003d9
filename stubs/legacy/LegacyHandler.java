// Stand-in for a library helper used before API 28: holds the kind it was made for.
package legacy;

public class LegacyHandler {
    public final int kind;

    public LegacyHandler(int kind) {
        this.kind = kind;
    }
}
