// Stand-in for CameraX's DeviceQuirks: the quirks of this device, none by default.
package quirks;

import imaging.QuirkSet;
import java.util.ArrayList;

public final class DeviceQuirks {
    public static final QuirkSet QUIRKS = new QuirkSet(new ArrayList<>());
}
