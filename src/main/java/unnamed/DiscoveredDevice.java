package unnamed;

/**
 * A capture device found by discovery but not yet opened: its name and its identifier and service
 * UUIDs, as the discovery event reports them.
 */
public final class DiscoveredDevice {
    public final String name;
    public final String identifierUuid;
    public final String serviceUuid;

    public DiscoveredDevice(String name, String identifierUuid, String serviceUuid) {
        this.name = name;
        this.identifierUuid = identifierUuid;
        this.serviceUuid = serviceUuid;
    }
}
