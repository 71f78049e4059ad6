/*
 * Supplier whose get builds a new DeviceRegistry from the four public fields on each call, so all
 * four must be set before get runs.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConnectionInfoSupplier implements Supplier {

    public String host;

    public String user;

    public String password;

    public ConnectionOptions options;

    @Override
    public final DeviceRegistry get() {
        return new DeviceRegistry(host, user, password, options);
    }
}
