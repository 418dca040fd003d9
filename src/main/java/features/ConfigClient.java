package features;

import model.ConfigConnection;

/** Client of the config source named by the config's sourceKey. */
public class ConfigClient {
    public ConfigConnection connection;
}
