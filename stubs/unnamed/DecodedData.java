package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's decoded data (the vendor's scanner SDK, not served by a
 * registry): the bytes a scanner read (UTF-8 text), null when none.
 */
public final class DecodedData {
    public final byte[] data;

    public DecodedData(byte[] data) {
        this.data = data;
    }
}
