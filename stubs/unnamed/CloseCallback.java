package unnamed;

import com.belvomex.capture.client.DeviceClient;

/**
 * Stand-in for the BelvoMex Capture SDK's callback of a device's "close" answer (the vendor's scanner
 * SDK, not served by a registry): the device it closes (kind 1).
 */
public final class CloseCallback {
    public final DeviceClient device;
    public final byte kind;

    public CloseCallback(DeviceClient device, byte kind) {
        this.device = device;
        this.kind = kind;
    }
}
