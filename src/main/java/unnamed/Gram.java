/*
 * Value type for a weight in grams, held as an arbitrary-precision decimal. Equality, hash code
 * and text are all derived from that one decimal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Gram extends HiddenConstructorBase {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal quantityGrams;

    public Gram(com.ionspin.kotlin.bignum.decimal.BigDecimal quantityGrams) {
        super(0);
        // A null quantity throws NullPointerException here, so quantityGrams is never null
        // afterwards.
        quantityGrams.getClass();
        this.quantityGrams = quantityGrams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Gram)) {
            return false;
        }
        Gram that = (Gram) other;
        if (!Intrinsics.areEqual(quantityGrams, that.quantityGrams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return quantityGrams.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Gram(quantityGrams=250) from the decimal's own text form.
        return CommonUtils3.concatDecimal("Gram(quantityGrams=", quantityGrams, ")");
    }
}
