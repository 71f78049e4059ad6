package unnamed;

import com.belvomex.capture.client.DeviceClient;

/**
 * Stand-in for the BelvoMex Capture SDK's device-state event (the vendor's scanner SDK, not served
 * by a registry): a scanner and the state it reported (8 ready).
 */
public final class DeviceStateEvent {
    public final DeviceClient device;
    public final DeviceStateResult state;

    public DeviceStateEvent(DeviceClient device, DeviceStateResult state) {
        this.device = device;
        this.state = state;
    }
}
