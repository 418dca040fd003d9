// Stand-in for ML Kit's log event types.
package u4;

public enum G1_2 {
    INPUT_IMAGE_CONSTRUCTION
}
