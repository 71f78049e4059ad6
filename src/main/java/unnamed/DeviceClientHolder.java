/*
 * Holds the ResultData callback supplied together with a DeviceClient at construction.
 */
package unnamed;

import com.belvomex.capture.client.DeviceClient;

public final class DeviceClientHolder {
    public final ResultData callback;

    public DeviceClientHolder(DeviceClient client, ResultData callback) {
        super();
        this.callback = callback;
    }
}
