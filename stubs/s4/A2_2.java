// Stand-in for ML Kit's barcode log event types.
package s4;

public enum A2_2 {
    ON_DEVICE_BARCODE_CREATE
}
