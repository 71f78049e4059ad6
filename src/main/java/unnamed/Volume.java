/*
 * Value wrapper for one BigDecimal volume quantity. Equality and hash come from that decimal, and
 * toString prints Volume(quantityVolumes=...).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Volume extends HiddenConstructorBase {
    @NotNull
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal quantityVolumes;

    public Volume(@NotNull com.ionspin.kotlin.bignum.decimal.BigDecimal quantityVolumes) {
        super(0);
        // getClass throws NullPointerException on a null quantity, so the field is never null.
        quantityVolumes.getClass();
        this.quantityVolumes = quantityVolumes;
    }

    @NotNull
    @Override
    public final String toString() {
        return CommonUtils3.concatDecimal("Volume(quantityVolumes=", this.quantityVolumes, ")");
    }

    @Override
    public final int hashCode() {
        return this.quantityVolumes.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Volume)) {
            return false;
        } else {
            Volume other = (Volume) o;
            // Equality is the decimal's own equals, so whether 1.0 and 1.00 match depends on how
            // that BigDecimal class defines equals.
            if (!Intrinsics.areEqual(this.quantityVolumes, other.quantityVolumes)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
