// Stand-in for Play services' client API key.
package clientapi;

public final class ClientApis {
    public static final Object API = new Object();

    private ClientApis() {
    }
}
