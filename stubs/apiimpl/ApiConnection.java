// Stand-in for Play services' client connection handle.
package apiimpl;

public class ApiConnection {
}
