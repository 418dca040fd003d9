// Stand-in for androidx core's Insets.
package s1;

public final class e_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private e_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * A new object each time; Insets.of shares NONE for all zeros.
     */
    public static e_2 b(int left, int top, int right, int bottom) {
        return new e_2(left, top, right, bottom);
    }
}
