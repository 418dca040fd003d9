// Stand-in for CameraX's quirk for devices whose SurfaceView preview misbehaves.
package quirks;

public class SurfaceViewQuirk {
}
