/*
 * Lazily created singleton that supplies the remote config key for the network request sampling
 * rate; getInstance is synchronized, so concurrent first calls create one instance.
 */
package unnamed;

public final class NetworkSamplingRateFlag extends FeatureFlag {
    public static NetworkSamplingRateFlag instance;

    private NetworkSamplingRateFlag() {}

    public static synchronized NetworkSamplingRateFlag getInstance() {
        if (NetworkSamplingRateFlag.instance == null) {
            NetworkSamplingRateFlag.instance = new NetworkSamplingRateFlag();
        }
        return NetworkSamplingRateFlag.instance;
    }

    @Override
    public final String getRemoteConfigKey() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
