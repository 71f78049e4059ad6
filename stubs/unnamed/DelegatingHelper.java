package unnamed;

import com.belvomex.capture.client.DeviceClient;

/**
 * Stand-in for the BelvoMex Capture SDK's callback of a device's "opendevice" answer (the vendor's
 * scanner SDK, not served by a registry): the handle the service gives the opened device becomes
 * the device's handle (kind 4).
 */
public final class DelegatingHelper {
    public final DeviceClient device;
    public final byte kind;

    public DelegatingHelper(DeviceClient device, byte kind) {
        this.device = device;
        this.kind = kind;
    }

    public void onOpened(int handle) {
        device.setHandle(handle);
    }
}
