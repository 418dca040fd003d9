// Stand-in for ML Kit's logging priorities.
package g3;

public enum d_2 {
    VERY_LOW
}
