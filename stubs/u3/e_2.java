// Stand-in for the ads SDK's ad size (width -1: full width).
package u3;

public final class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
