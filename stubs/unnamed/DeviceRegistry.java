package unnamed;

import android.content.Context;

import com.brivetor.device.enums.EloPlatform;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

/**
 * Stand-in for the Elo device SDK's peripheral registry of a platform (not in the tree nor served
 * by a registry), with only the members EloBarcodeScannerController uses: its usage tracker and
 * its barcode-reader hardware. No Elo device is attached on this host: the registry holds neither.
 * The BelvoMex Capture SDK's CaptureClient reads its settings under this name too (built from the
 * app's ClientConfiguration): the application context, the SDK's per-logger levels (none set), the
 * app's credentials and the SDK version.
 */
public final class DeviceRegistry {
    public final Object tracker;

    public final Object scannerHardware;

    public final Context context;
    public final Map<String, Level> logLevels = new HashMap<>();
    public final ProviderCredentials appKey;
    public final String sdkVersion;

    private DeviceRegistry() {
        this.tracker = new NoOpTracker();
        this.scannerHardware = null;
        this.context = null;
        this.appKey = ProviderCredentials.EMPTY;
        this.sdkVersion = null;
    }

    public DeviceRegistry(ClientConfiguration configuration) {
        this.tracker = new NoOpTracker();
        this.scannerHardware = null;
        this.context = configuration.context;
        this.appKey = configuration.credentials != null ? configuration.credentials : ProviderCredentials.EMPTY;
        this.sdkVersion = configuration.version;
    }

    public static DeviceRegistry create(EloPlatform platform, Context context) {
        return new DeviceRegistry();
    }
}
