// Stand-in for Compose's snapshot mutation policy; DEFAULT is structural equality.
package state;

public final class Policy {
    public static final Policy DEFAULT = new Policy();

    private Policy() {
    }
}
