// Stand-in for ML Kit's barcode logger: b() names its library.
package s4;

import java.util.List;

public class t3_2 {
    private final Object options;

    public t3_2(Object options) {
        this.options = options;
    }

    public String b() {
        return String.valueOf(((List) options).get(0));
    }
}
