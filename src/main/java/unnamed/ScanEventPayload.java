package unnamed;

/** What a scanner SDK event holds: the decoded data of a decoded-data event (ScannerConsumerTask broadcasts it). */
public final class ScanEventPayload {
    public DecodedData decodedData;
}
