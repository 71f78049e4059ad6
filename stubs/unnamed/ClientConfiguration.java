package unnamed;

import android.content.Context;

/**
 * Stand-in for the BelvoMex Capture SDK's client configuration (the vendor's scanner SDK, not served
 * by a registry). It holds what the app sets before handing it to CaptureClient: the app's
 * credentials from its manifest metadata, the application context (the embedded service needs it)
 * and the SDK version the app was built against.
 */
public final class ClientConfiguration {
    public ProviderCredentials credentials;
    public Context context;
    public String version;

    public ClientConfiguration() {
    }

    @Override
    public String toString() {
        return "ClientConfiguration(credentials=" + credentials + ", version=" + version + ")";
    }
}
