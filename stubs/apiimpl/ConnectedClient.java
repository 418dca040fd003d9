// Stand-in for Play services' API client, asked whether it is connected.
package apiimpl;

public interface ConnectedClient {
    boolean isConnected();
}
