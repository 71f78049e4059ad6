/*
 * A reward value object for a per-unit dollar amount. It carries the input value, the computed
 * dollar total and an optional reason code, and gives value equality and a readable toString over
 * those three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.uuid.Uuid;

public final class DollarPerUnit extends PercentBase {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal valueForType;
    /** The value under the order mappers' name (PaymentMapper reads it as value). */
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal value;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal calculatedDollarAmount;
    public final Uuid reasonCode;

    public DollarPerUnit(com.ionspin.kotlin.bignum.decimal.BigDecimal valueForType, com.ionspin.kotlin.bignum.decimal.BigDecimal calculatedDollarAmount, Uuid reasonCode) {
        super();
        // getClass() makes a null valueForType or calculatedDollarAmount fail here with
        // NullPointerException. reasonCode may be null.
        valueForType.getClass();
        calculatedDollarAmount.getClass();
        this.valueForType = valueForType;
        // value points at the same object as valueForType, which is why equals, hashCode and
        // toString leave it out.
        this.value = valueForType;
        this.calculatedDollarAmount = calculatedDollarAmount;
        this.reasonCode = reasonCode;
    }

    @Override
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal getCalculatedDollarAmount() {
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
        if (!(obj instanceof DollarPerUnit)) {
            return false;
        }
        DollarPerUnit dollarPerUnit = (DollarPerUnit) obj;
        // All three fields go through areEqual, so a null reasonCode matches only another null.
        return Intrinsics.areEqual(this.valueForType, dollarPerUnit.valueForType) && Intrinsics.areEqual(this.calculatedDollarAmount, dollarPerUnit.calculatedDollarAmount) && Intrinsics.areEqual(this.reasonCode, dollarPerUnit.reasonCode);
    }

    @Override
    public final int hashCode() {
        // HashUtil.combine folds calculatedDollarAmount into valueForType's hash, and a null
        // reasonCode adds 0.
        int hashCombine = HashUtil.combine(this.calculatedDollarAmount, this.valueForType.hashCode() * 31, 31);
        Uuid uuid = this.reasonCode;
        return hashCombine + (uuid == null ? 0 : uuid.hashCode());
    }

    @Override
    public final String toString() {
        return "DollarPerUnit(valueForType=" + this.valueForType + ", calculatedDollarAmount=" + this.calculatedDollarAmount + ", reasonCode=" + this.reasonCode + ")";
    }
}
