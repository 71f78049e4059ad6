package unnamed;

import android.content.Context;

import com.brivetor.device.enums.EloPlatform;

/**
 * Stand-in for the Elo device SDK's peripheral registry of a platform (not in the tree nor served
 * by a registry), with only the members EloBarcodeScannerController uses: its usage tracker and
 * its barcode-reader hardware. No Elo device is attached on this host: the registry holds neither.
 */
public final class DeviceRegistry {
    public final Object tracker;

    public final Object scannerHardware;

    private DeviceRegistry() {
        this.tracker = new NoOpTracker();
        this.scannerHardware = null;
    }

    public static DeviceRegistry create(EloPlatform platform, Context context) {
        return new DeviceRegistry();
    }
}
