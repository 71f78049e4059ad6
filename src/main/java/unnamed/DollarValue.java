/*
 * Holds a money amount as a bignum BigDecimal and passes it to
 * roundToDigitPositionAfterDecimalPoint with 2 digits and RoundingMode.NONE in the primary
 * constructor. The plus, minus, negate and copy results and the string and double constructors all
 * go through that constructor. ZERO and ONE are built the same way, and add and subtract delegate
 * to plus and minus.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import kotlin.jvm.internal.Intrinsics;

public final class DollarValue implements Comparable {
    public static final DollarValueCompanion Companion = new DollarValueCompanion(0);
    public static final DollarValue ZERO;
    public static final DollarValue ONE;
    public final BigDecimal value;
    /** The same amount under the name the cart's readers use (CheckoutResults, CartValidators). */
    public final BigDecimal amount;

    static {
        BigDecimal.Companion.getClass();
        ZERO = new DollarValue(BigDecimal.Companion.getZERO());
        ONE = new DollarValue(BigDecimal.Companion.getONE());
    }

    /**
     * A null value throws NullPointerException before rounding, so value and amount are never
     * null.
     */
    public DollarValue(BigDecimal value) {
        value.getClass();
        this.value = value.roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.NONE);
        // amount refers to the same rounded object as value.
        this.amount = this.value;
    }

    public final int compareTo(DollarValue other) {
        // A null argument throws NullPointerException; otherwise ordering follows the stored
        // BigDecimal values.
        other.getClass();
        return value.compareTo(other.value);
    }

    public final DollarValue plus(DollarValue other) {
        other.getClass();
        return new DollarValue(value.add(other.value));
    }

    public final DollarValue minus(DollarValue other) {
        other.getClass();
        return new DollarValue(value.subtract(other.value));
    }

    /** The sum under the name the line and Springbig calculations use (plus). */
    public final DollarValue add(DollarValue other) {
        return plus(other);
    }

    /** The difference under the name the line and Springbig calculations use (minus). */
    public final DollarValue subtract(DollarValue other) {
        return minus(other);
    }

    @Override
    public final int compareTo(Object other) {
        // A non-DollarValue argument throws ClassCastException.
        return compareTo((DollarValue) other);
    }

    public final DollarValue negate() {
        BigDecimal current = this.value;
        return new DollarValue(current.negate());
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a DollarValue is unequal, including null.
        if (other instanceof DollarValue) {
            BigDecimal otherValue = ((DollarValue) other).value;
            return Intrinsics.areEqual(this.value, otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "DollarValue(value=" + value + ")";
    }

    public DollarValue(String value) {
        this(BigDecimal.Companion.parseString(value));
    }

    /**
     * The double goes through BigDecimal.fromDouble and then the same rounding as every other
     * constructor.
     */
    public DollarValue(double value) {
        this(BigDecimal.Companion.fromDouble(value, null));
    }

    /** A copy of this amount (the receipts hand each loyalty line its own). */
    public DollarValue copy() {
        return new DollarValue(value);
    }
}
