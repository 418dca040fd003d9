// Stand-in for Play services' API connection status.
package connection;

public interface ConnectionState {
    boolean isConnected();
}
