// Stand-in for CameraX's Quirks: a list of quirk objects looked up by class.
package imaging;

import java.util.List;

public class QuirkSet {
    private final List quirks;

    public QuirkSet(List quirks) {
        this.quirks = quirks;
    }

    /** The first quirk of that class, or null. */
    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
