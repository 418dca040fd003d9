// Stand-in for Play services' OnSuccessListener.
package E4;

public interface g_2 {
    void d(Object result);
}
