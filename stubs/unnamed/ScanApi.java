package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine (the vendor's scanner SDK, not in the tree nor served by
 * a registry). Only the members that ScannerConsumerTask calls on the class are here; no engine is
 * ever created, so a ScanDeviceHandle's scanApi stays null and the callers take their
 * "no ScanAPI" path.
 */
public final class ScanApi {
    /** Names of the SDK's general device properties, for its log lines: none known here. */
    public static final String[] devicePropertyNames = new String[0];
    /** Names of the SDK's local-function properties, for its log lines: none known here. */
    public static final String[] localFunctionPropertyNames = new String[0];

    /** The engine's message queue (ScannerConsumerTask waits on it and takes its head). */
    public final MessageQueue messageQueue = new MessageQueue();
    /** The lock held while the queue's head is taken. */
    public final QueueLock messageQueueLock = new QueueLock();
    /** Names of the engine's general properties and of its messages, for its log lines: none known here. */
    public final String[] generalPropertyNames = new String[0];
    public final String[] messageNames = new String[0];

    private ScanApi() {
    }

    /** Gives a scan object back to the SDK: nothing is held here. */
    public static void releaseScanObject(StateHolder5 scanObject) {
    }
}
