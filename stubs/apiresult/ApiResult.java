// Stand-in for Play services' Result.
package apiresult;

public interface ApiResult {
}
