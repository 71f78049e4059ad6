package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * One barcode found by the decoder: its raw bytes, the name of its symbology, where it lies in the
 * image and the decoder's symbology ids (primary, secondary).
 */
public final class DecodeResult2 {
    public final byte[] bytes;
    public final String symbologyName;
    public final ScanGeometry geometry;
    public final long[] symbologyIds;
    /** Whether the barcode was read, not only found: a found but unread one has no bytes. */
    public final boolean valid;

    public DecodeResult2(byte[] bytes, String symbologyName, ScanGeometry geometry, long[] symbologyIds) {
        this.bytes = bytes;
        this.symbologyName = symbologyName;
        this.geometry = geometry;
        this.symbologyIds = symbologyIds;
        this.valid = bytes != null && bytes.length > 0;
    }

    /** The bytes as text (UTF-8, the encoding the callers use to build a result to look for). */
    public String getText() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
