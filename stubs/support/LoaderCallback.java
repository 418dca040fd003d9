// Stand-in for EmojiCompat's metadata-loader callback: told the loaded metadata or the failure.
package support;

public interface LoaderCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
