package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI device handle (the vendor's scanner SDK; the tree holds only
 * part of com/belvomex/capture and no registry serves the rest). Written from its calls in
 * ScanCommandQueue, ScannerInitThread, ScannerConsumerTask and PropertyRequest. No scanner engine
 * or device is behind it: it reports no device attached.
 */
public final class ScanDeviceHandle {
    /** The SDK's code for "no device attached", the one PropertyRequest names for a missing device. */
    public static final long NO_DEVICE = -18L;

    /** The engine behind the handle: none here. */
    public ScanApi scanApi;
    public boolean closed;
    public boolean ready;

    public ScanDeviceHandle() {
    }

    /** A handle for a device arriving on the engine of {@code parent}. */
    public ScanDeviceHandle(ScanDeviceHandle parent) {
        this.scanApi = parent != null ? parent.scanApi : null;
    }

    /** Opens the engine (or the named device): no device is attached, so this always fails. */
    public long open(String deviceGuid) {
        return NO_DEVICE;
    }

    /** Sends a property to the device: no device is attached. */
    public long setProperty(Object scanObject) {
        return NO_DEVICE;
    }

    public long close() {
        closed = true;
        return 0L;
    }
}
