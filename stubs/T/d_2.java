// Stand-in for ML Kit's empty log event part.
package T;

public class d_2 {
}
