/*
 * A percentage adjustment holding the percent value, the dollar amount it works out to and an
 * optional reason code. The value is stored twice, as valueForType and as value, both referring to
 * the same BigDecimal. Equality, hashing and toString use only valueForType, the dollar amount and
 * the reason code.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class Percent2 extends PercentBase {
    public final BigDecimal valueForType;
    /** The value under the order mappers' name (PaymentMapper reads it as value). */
    public final BigDecimal value;
    public final BigDecimal calculatedDollarAmount;
    public final Uuid reasonCode;

    public Percent2(BigDecimal valueForType, BigDecimal calculatedDollarAmount, Uuid reasonCode) {
        this.valueForType = valueForType;
        // value is assigned the very reference given for valueForType, and both fields are final,
        // so the two never differ.
        this.value = valueForType;
        this.calculatedDollarAmount = calculatedDollarAmount;
        this.reasonCode = reasonCode;
    }

    @Override
    public final BigDecimal getCalculatedDollarAmount() {
        return this.calculatedDollarAmount;
    }

    @Override
    public final Uuid getReasonCode() {
        return this.reasonCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Percent2)) {
            return false;
        }
        Percent2 percent2 = (Percent2) obj;
        if (!Intrinsics.areEqual(this.valueForType, percent2.valueForType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calculatedDollarAmount, percent2.calculatedDollarAmount)) {
            return false;
        }
        return Intrinsics.areEqual(this.reasonCode, percent2.reasonCode);
    }

    @Override
    public final int hashCode() {
        // valueForType is hashed without a null check, so a null value throws here, while a null
        // reasonCode adds 0 below.
        int hash = this.valueForType.hashCode() * 31;
        int combined = HashUtil.combine(this.calculatedDollarAmount, hash, 31);
        Uuid reasonCode = this.reasonCode;
        return combined + (reasonCode == null ? 0 : reasonCode.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with "Percent(" rather than the class name and leaves out the value
        // field.
        return "Percent(valueForType=" + this.valueForType + ", calculatedDollarAmount=" + this.calculatedDollarAmount + ", reasonCode=" + this.reasonCode + ")";
    }
}
