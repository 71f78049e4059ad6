/*
 * Wraps a receipt string. Equality and hash come from that string, and toString goes through the
 * static format, so a raw string formats exactly as a wrapped one would.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptNumber {
    public final String value;

    public ReceiptNumber(final String value) {
        this.value = value;
    }

    public static String format(final String value) {
        return Texts.concat("ReceiptNumber(value=", value, ")");
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final boolean equals(final Object other) {
        // Two instances are equal when their strings are equal, even if they are different
        // objects.
        return this == other || (other instanceof ReceiptNumber && Intrinsics.areEqual(this.value, ((ReceiptNumber) other).value));
    }
}
