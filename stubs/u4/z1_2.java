// Stand-in for ML Kit's logged image formats.
package u4;

public enum z1_2 {
    NV21, NV16, UNKNOWN_FORMAT, YV12, YUV_420_888, BITMAP
}
