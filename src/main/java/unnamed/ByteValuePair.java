/*
 * Pairs a one-byte code with a payload that is either an Operand array, an arbitrary object or a
 * char array.
 */
package unnamed;

public final class ByteValuePair {
    public final byte code;
    public final Object values;

    public ByteValuePair(Operand first, Operand second) {
        // The two-operand form always uses this fixed code. The int constructors keep only the low
        // 8 bits, so 300 becomes 44.
        this.code = (byte) 62;
        this.values = new Operand[]{first, second};
    }

    public ByteValuePair(int i, Operand operand) {
        this.code = (byte) i;
        this.values = new Operand[]{operand};
    }

    public ByteValuePair(int i, Object obj) {
        this.code = (byte) i;
        this.values = obj;
    }

    public ByteValuePair(char[] chars, int i) {
        this.values = chars;
        this.code = (byte) i;
    }
}
