// Stand-in for Play services' queued API call.
package apiclient;

public class ApiCall {
}
