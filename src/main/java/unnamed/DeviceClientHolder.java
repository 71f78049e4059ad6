package unnamed;

import com.belvomex.capture.client.DeviceClient;

/**
 * Keeps the callback used for device client events.
 */
public final class DeviceClientHolder {
    public final DeviceClientCallback callback;

    public DeviceClientHolder(DeviceClient client, DeviceClientCallback callback) {
        super();
        this.callback = callback;
    }
}
