/*
 * Pairs a ConfigSource with the Application it serves; both are fixed at construction and exposed
 * as public final fields.
 */
package model;

import android.app.Application;
import app.webview.ConfigSource;

/** Ties a config source to the app. */
public class ConfigConnection {
    public final ConfigSource source;
    public final Application application;

    public ConfigConnection(ConfigSource source, Application application) {
        this.source = source;
        this.application = application;
    }
}
