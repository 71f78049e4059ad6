/*
 * Value type around a single byte, where equality, hashing and the printed form use only that
 * byte.
 */
package unnamed;

public final class Lock3ABehavior {

    public final static Lock3ABehaviorCompanion Companion = new Lock3ABehaviorCompanion(0);
    public final static boolean ENABLED;
    public final static byte DEFAULT_A;
    public final static byte DEFAULT_B;
    public final byte value;

    static {
        ENABLED = true;
        DEFAULT_A = 2;
        DEFAULT_B = 3;
    }

    public Lock3ABehavior(int value) {
        // Narrowing keeps only the low eight bits, so 258 becomes 2 and 255 becomes -1.
        this.value = (byte) value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Lock3ABehavior) {
            return this.value == ((Lock3ABehavior) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    public final String toString() {
        return ObjectUtils2.appendIntChar("Lock3ABehavior(value=", (int)this.value, ')');
    }
}
