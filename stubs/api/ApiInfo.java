// Stand-in for Play services' Api descriptor.
package api;

public class ApiInfo {
}
