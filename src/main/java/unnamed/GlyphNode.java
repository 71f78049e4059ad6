/*
 * Immutable node in a backward-linked chain that records, for each character, the chosen charset
 * index and the running byte total up to and including this node.
 */
package unnamed;

import java.nio.charset.CharsetEncoder;

public final class GlyphNode {
    public final char symbol;
    public final int charsetIndex;
    public final GlyphNode previous;
    public final int totalBytes;

    public GlyphNode(char ch, EncoderTable encoderTable, int charsetIndex, GlyphNode previous, int mappedChar) {
        // A character equal to mappedChar is stored as the value 1000 and counted as one byte,
        // with no encoding.
        char resolvedSymbol = (ch == mappedChar) ? (char)1000 : ch;
        this.symbol = resolvedSymbol;
        this.charsetIndex = charsetIndex;
        this.previous = previous;

        // A first node compares against index 0, so starting on another charset also pays the
        // switch cost.
        int previousCharsetIndex = previous == null ? 0 : previous.charsetIndex;
        int byteCount;
        if (resolvedSymbol == 1000) {
            byteCount = 1;
        } else {
            CharsetEncoder encoder = encoderTable.encoders[charsetIndex];
            String charAsString = ch + "";
            byteCount = charAsString.getBytes(encoder.charset()).length;
        }

        // changing the charset from the previous node costs three extra bytes
        if (previousCharsetIndex != charsetIndex) {
            byteCount += 3;
        }

        // Example: previous total 10, a 2-byte character in a new charset: 2 + 3 + 10 = 15.
        this.totalBytes = previous != null ? byteCount + previous.totalBytes : byteCount;
    }
}
