package unnamed;

import com.belvomex.capture.client.DeviceClient;

/**
 * Stand-in for the BelvoMex Capture SDK's answer callback of a device's power-off timeouts (the
 * vendor's scanner SDK, not served by a registry): the answer goes through the device's decoding
 * (DeviceClient.forwardPowerOffTimeouts) before it reaches the caller's callback (kind 9).
 */
public final class PowerOffTimeoutCallback implements ResultCallback4 {
    public final DeviceClient device;
    public final ResultCallback4 callback;
    public final byte kind;

    public PowerOffTimeoutCallback(DeviceClient device, ResultCallback4 callback, byte kind) {
        this.device = device;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(IndexedLabelKey error, PropertyRequest2 property) {
        DeviceClient.forwardPowerOffTimeouts(device, callback, error, property);
    }
}
