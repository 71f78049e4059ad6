/*
 * Writes a run of length bytes from rasterData, starting at start, into a BitVector as 8-bit
 * values. A 5-bit marker of 31 and a length field come before the run. toString shows the run's
 * inclusive index range.
 */
package unnamed;

public final class ByteRunSegment extends ChainedCodec {
    public ByteRunSegment(ChainedCodec parent, int start, int length) {
        super(parent);
        this.start = start;
        this.length = length;
    }

    @Override
    public final void write(BitVector vector, byte[] rasterData) {
        for (int i = 0; i < length; i++) {
            // Runs of up to 62 bytes are split at 31. For length 40, the values 31 and 31 go
            // before byte 0, and 31 and 9 go before byte 31. A longer run gets a single 16-bit
            // field holding length minus 31.
            if (i == 0 || (i == 31 && length <= 62)) {
                vector.appendBits(31, 5);

                if (length > 62) {
                    vector.appendBits(length - 31, 16);
                }

                else if (i == 0) {
                    vector.appendBits(Math.min(length, 31), 5);
                }

                else {
                    int nextLen = length - 31;
                    vector.appendBits(nextLen, 5);
                }
            }

            int value = rasterData[start + i];

            vector.appendBits(value, 8);
        }
    }

    @Override
    public final String toString() { return "<" + start + "::" + (start + length - 1) + ">"; }

    public final int start;
    public final int length;
}
