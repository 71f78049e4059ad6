package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine (the vendor's scanner SDK, not in the tree nor served by
 * a registry). Only the members that ScannerConsumerTask calls on the class are here; no engine is
 * ever created, so a ScanDeviceHandle's scanApi stays null and the callers take their
 * "no ScanAPI" path. The SDK's scan objects and locked device objects are the app's own classes
 * (StateHolder5, LockedHandle), so the stand-in takes them as Object and never fills them in.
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

    /** The engine's code for "not running" (no engine is ever created here). */
    public static final long NOT_RUNNING = -19L;

    /** The engine's stored configuration, its default device and its revision text. */
    public final ScanApiConfiguration configuration = new ScanApiConfiguration();
    public ScanDeviceHandle defaultDevice;
    public final String revision = "";

    /** Queues a message for ScannerConsumerTask: no engine runs, so nothing is queued. */
    public long addIntoQueue(Object scanObject) {
        return NOT_RUNNING;
    }

    /** Reads the engine's configuration string into a new response object: none here. */
    public long readConfiguration(String configuration, Object[] response) {
        return NOT_RUNNING;
    }

    /** Finds and locks the engine's object behind a device handle: no device is open here. */
    public long retrieveAndLockDevice(ScanDeviceHandle device, Object[] out) {
        return ScanDeviceHandle.NO_DEVICE;
    }

    /** Gives a command object back to the engine: nothing is held here. */
    public static void freeCommand(Object scanObject) {
    }

    /** Joins the version and the revision into the engine's version text ("10.2" and "" give "10.2"). */
    public static void assembleVersion(String version, String revision, String[] out) {
        out[0] = revision == null || revision.isEmpty() ? version : version + "." + revision;
    }

    /** Splits a version text ("10.2.1.7") into major, middle, minor and build; missing parts are 0. */
    public static long retrieveVersion(String version, boolean withBuild, int[] major, int[] middle, int[] minor, int[] build) {
        String[] parts = version == null ? new String[0] : version.split("\\.");
        int[][] outs = {major, middle, minor, build};
        for (int i = 0; i < outs.length; i++) {
            try {
                outs[i][0] = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            } catch (NumberFormatException e) {
                outs[i][0] = 0;
            }
        }
        return 0L;
    }

    /** The engine's encoding of a build-time number (hour, minute): kept as it is here. */
    public static int encode(int value) {
        return value;
    }

    /** Fills in a symbology's name: the engine's name table is not here, so nothing is filled. */
    public static long fillSymbologyName(int symbologyId, LabelCount name) {
        return NOT_RUNNING;
    }

    private ScanApi() {
    }

    /** Gives a scan object back to the SDK: nothing is held here. */
    public static void releaseScanObject(Object scanObject) {
    }
}
