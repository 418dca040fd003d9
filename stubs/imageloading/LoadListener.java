// Stand-in for the image loader's load callback: success lays the image out, failure reports.
package imageloading;

public interface LoadListener {
    void onError(LoadFailure failure);

    void updateLayout();
}
