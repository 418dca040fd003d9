// Stand-in for the ads SDK's ad request.
package u3;

public final class d_2 {
    private final g9.b_2 builder;

    public d_2(g9.b_2 builder) {
        this.builder = builder;
    }
}
