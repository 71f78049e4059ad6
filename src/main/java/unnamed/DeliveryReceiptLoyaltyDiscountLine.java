/*
 * Immutable value for one loyalty discount line on a delivery receipt: how tax applies, a display
 * name and the discount amount. Equality uses all three fields, with the tax application compared
 * by reference and the name and amount compared null-safely.
 */
package unnamed;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryReceiptLoyaltyDiscountLine {

    public final TaxApplication taxApplication;

    public final String name;

    public final DollarValue discountAmount;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliveryReceiptLoyaltyDiscountLine)) {
            return false;
        }
        final DeliveryReceiptLoyaltyDiscountLine deliveryReceiptLoyaltyDiscountLine = (DeliveryReceiptLoyaltyDiscountLine)o;
        return this.taxApplication == deliveryReceiptLoyaltyDiscountLine.taxApplication && Intrinsics.areEqual(this.name, deliveryReceiptLoyaltyDiscountLine.name) && Intrinsics.areEqual(this.discountAmount, deliveryReceiptLoyaltyDiscountLine.discountAmount);
    }

    @Override
    public int hashCode() {
        // Folds taxApplication's hash times 31 together with the name through HashUtil.mixString,
        // then adds the hash of the amount's underlying value. This dereferences discountAmount
        // and taxApplication, so both must be non-null here, although equals accepts nulls.
        return this.discountAmount.value.hashCode() + HashUtil.mixString(this.taxApplication.hashCode() * 31, 31, this.name);
    }

    @Override
    public String toString() {
        return "DeliveryReceiptLoyaltyDiscountLine(taxApplication=" + this.taxApplication + ", name=" + this.name + ", discountAmount=" + this.discountAmount + ')';
    }

    /**
     * Parameters come in the order amount, name, tax application, which is the reverse of the
     * field order, so callers must not match them by position against the fields.
     */
    public DeliveryReceiptLoyaltyDiscountLine(final DollarValue discountAmount, final String name, final TaxApplication taxApplication) {
        this.taxApplication = taxApplication;
        this.name = name;
        this.discountAmount = discountAmount;
    }
}
