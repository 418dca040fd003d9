// Stand-in for CameraX's ImageAnalysis.Analyzer: gets each camera frame.
package C;

public interface D_2 {
    void d(k0_2 imageProxy);
}
