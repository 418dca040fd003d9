// Stand-in for CameraX's CameraInternal: its info and its observable state; no camera device.
package camerainternal;

import observable.LiveState;

public class CameraHandle {
    public final Info info;
    public final LiveState state = new LiveState();

    public CameraHandle(int hardwareLevel) {
        this.info = new Info(hardwareLevel);
    }

    public static class Info {
        private final int hardwareLevel;

        public Info(int hardwareLevel) {
            this.hardwareLevel = hardwareLevel;
        }

        public int getHardwareLevel() {
            return hardwareLevel;
        }
    }
}
