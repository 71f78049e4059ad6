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

    /** The symbology the data was read in, as ScanAPI's decode events name it: none known here. */
    public final DecodedSymbology symbology = new DecodedSymbology();

    /** The data as text (UTF-8), as ScanAPI's decode events hand it on; null when none. */
    public String dataString() {
        return data == null ? null : new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
