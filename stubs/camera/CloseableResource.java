// Stand-in for a closeable CameraX resource.
package camera;

public interface CloseableResource {
    void close();
}
