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

    private ScanApi() {
    }

    /** Gives a scan object back to the SDK: nothing is held here. */
    public static void releaseScanObject(StateHolder5 scanObject) {
    }
}
