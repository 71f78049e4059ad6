package unnamed;

import android.content.Context;

/**
 * Stand-in for the BelvoMex Capture SDK's service launcher (the vendor's scanner SDK, not served by
 * a registry). The SDK starts its Capture companion service here; that service does not exist on
 * this machine, so nothing is started and CaptureHub.bound stays false.
 */
public final class CaptureServiceLauncher {
    private CaptureServiceLauncher() {
    }

    public static void launch(Context context) {
        CaptureHub.LOGGER.fine("Capture service not available: not launched");
    }
}
