package unnamed;

import java.util.logging.Logger;

/**
 * Stand-in for the BelvoMex Capture SDK's callback for answers nobody waits for (the vendor's scanner
 * SDK, not served by a registry; DeviceClient's feedback triggers): an error is logged, the rest dropped.
 */
public final class DiscardingResultCallback implements ResultCallback4 {
    private static final Logger LOGGER = Logger.getLogger("com.belvomex.capture.client");

    @Override
    public void onResult(IndexedLabelKey error, PropertyRequest2 property) {
        if (error != null) {
            LOGGER.fine("ignored result: " + error.index + " " + error.label);
        }
    }
}
