package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI device information (a connected scanner's name and its device
 * handle), from the vendor's scanner SDK that the tree lacks. Written from its calls in
 * ScanCommandQueue, PropertyRequest and BelvoMexBarcodeScannerUtility.
 */
public final class EventListener4 {
    public final String name;
    public final ScanDeviceHandle handle;
    /** The name under the removal broadcast's name (TaggedDelegate.broadcastScanResult). */
    public final String deviceName;

    public EventListener4(String name, ScanDeviceHandle handle) {
        this.name = name;
        this.handle = handle;
        this.deviceName = name;
    }
}
