/*
 * Immutable holder of four strings: app id, API key, database URL and storage bucket. They are set
 * once in the constructor and returned unchanged by their getters, and null values are stored and
 * returned as given since nothing here validates them.
 */
package unnamed;

public class hr3 {
    private final String _appId;
    private final String _aPIKey;
    private final String _databaseURL;
    private final String _storageBucket;

    public hr3(final String appId, final String apiKey, final String databaseUrl, final String storageBucket) {
        this._appId = appId;
        this._aPIKey = apiKey;
        this._databaseURL = databaseUrl;
        this._storageBucket = storageBucket;
    }

    public String getAPIKey() {
        return this._aPIKey;
    }

    public String getAppId() {
        return this._appId;
    }

    public String getDatabaseURL() {
        return this._databaseURL;
    }

    public String getStorageBucket() {
        return this._storageBucket;
    }
};
