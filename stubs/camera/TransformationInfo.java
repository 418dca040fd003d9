// Stand-in for CameraX's SurfaceRequest.TransformationInfo: the preview's crop and rotation info.
package camera;

public class TransformationInfo {
}
