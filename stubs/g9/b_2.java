// Stand-in for the ads SDK's merged builder holder (kind 13: the ad request builder).
package g9;

public final class b_2 {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
