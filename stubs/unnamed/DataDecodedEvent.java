package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's data-decoded event (the vendor's scanner SDK, not served
 * by a registry): what a scanner read, as the activities' onScan receives it.
 */
public final class DataDecodedEvent {
    public final DecodedData decodedData;

    public DataDecodedEvent(DecodedData decodedData) {
        this.decodedData = decodedData;
    }
}
