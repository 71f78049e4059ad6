/*
 * Holds a device list and two maps of clients. Lookup by integer handle returns the stored client,
 * or DeviceClient.NONE when the handle has no entry.
 */
package unnamed;

import com.belvomex.capture.client.DeviceClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

public final class DeviceClientRegistry {
  public static final Logger logger = Logger.getLogger(DeviceClientRegistry.class.getName());

  public final ArrayList devices = new ArrayList();
  public final HashMap deviceClientsById = new HashMap();
  public final HashMap deviceClientsByKey = new HashMap();

  public final DeviceClient getDeviceClient(int handle) {
    Integer key = handle;
    HashMap clients = this.deviceClientsById;
    // The code checks containsKey instead of testing get for null, so a handle explicitly mapped
    // to null returns null rather than NONE.
    if (clients.containsKey(key)) {
      return (DeviceClient) clients.get(handle);
    } else {
      return DeviceClient.NONE;
    }
  }
}
