package app.webview;

/** Where the app's config comes from: the config's sourceKey. */
public class ConfigSource {
    public final String key;

    public ConfigSource(String key) {
        this.key = key;
    }
}
