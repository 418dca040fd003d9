// Stand-in for ML Kit's logged image sources.
package u4;

public enum B1_2 {
    ANDROID_MEDIA_IMAGE
}
