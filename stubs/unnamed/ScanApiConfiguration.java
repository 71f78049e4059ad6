package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's configuration store (the vendor's scanner SDK; no
 * registry serves it), written from PropertyRequest's calls: its lock, its XML parser and the
 * readers of the stored settings. No engine runs here, so there is no stored configuration: every
 * read fails with NOT_FOUND and leaves its out value as it was.
 */
public final class ScanApiConfiguration {
    /** The SDK's code for "no such setting". */
    public static final long NOT_FOUND = -18L;

    public final QueueLock lock = new QueueLock();
    /** The parser of the configuration's XML: none here (PropertyRequest checks for null). */
    public XmlParser parser;

    public long retrieveConfiguration(XmlParser parser) {
        return NOT_FOUND;
    }

    public long readDataConfirmationMode(int[] mode) {
        return NOT_FOUND;
    }

    public long readDataConfirmationAction(long[] action) {
        return NOT_FOUND;
    }

    public long readSoftScanStatus(String[] status) {
        return NOT_FOUND;
    }

    public long readDataEditingCurrentProfile(String[] profile) {
        return NOT_FOUND;
    }

    public long readDataEditingSymbologies(String profile, String[] value) {
        return NOT_FOUND;
    }

    public long readDataEditingMinLength(String profile, String[] value) {
        return NOT_FOUND;
    }

    public long readDataEditingMaxLength(String profile, String[] value) {
        return NOT_FOUND;
    }

    public long readDataEditingStartsBy(String profile, String[] value) {
        return NOT_FOUND;
    }

    public long readDataEditingEndsWith(String profile, String[] value) {
        return NOT_FOUND;
    }

    public long readDataEditingContains(String profile, String[] value) {
        return NOT_FOUND;
    }

    public long readDataEditingOperation(String profile, String[] value) {
        return NOT_FOUND;
    }
}
