package unnamed;

/**
 * The device a scanner SDK message is about (CounterState, the message half of a scan object): the
 * name and GUID a device arrival carries, and the device's handle, which removals, events and the
 * SDK's own property answers carry (PropertyRequest sets it to the default device). The message
 * reads it as first, deviceEvent and eventSource alike.
 */
public final class DeviceInfo {
    public String name;
    public String guid;
    public ScanDeviceHandle deviceHandle;
}
