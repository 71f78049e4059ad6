package unnamed;

/**
 * The settings of the Firebase project an environment's live notifications use (EnvironmentVariables.firebaseOptions):
 * what the notifications' transport hands to Firebase's own options builder.
 */
public final class FirebaseOptions {
    private final String apiKey;
    private final String appId;
    private final String databaseUrl;
    private final String storageBucket;

    public FirebaseOptions(String apiKey, String appId, String databaseUrl, String storageBucket) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.databaseUrl = databaseUrl;
        this.storageBucket = storageBucket;
    }

    public String getAPIKey() {
        return apiKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getDatabaseURL() {
        return databaseUrl;
    }

    public String getStorageBucket() {
        return storageBucket;
    }
}
