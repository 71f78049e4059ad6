/*
 * A value object for a redemption adjustment: a dollar amount, a name and a discount id. Equality
 * and hashing use those three fields. respectiveAmount is the same reference as amount, so it
 * never needs comparing separately. The constructor checks only name for null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SpringbigRedemption2 extends AdjustmentBase {
    public final DollarValue amount;
    public final String name;
    public final long springbigDiscountId;
    // What the redemption took off its line, under the name the delivery receipt reads it by
    // (DeliveryReceiptGeneratorKt, as it reads a discount's or surcharge's): the same value as amount.
    public final DollarValue respectiveAmount;

    public SpringbigRedemption2(long springbigDiscountId, DollarValue amount, String name) {
        super(0);

        // A null name fails here with NullPointerException.
        name.getClass();

        this.amount = amount;
        this.name = name;
        this.springbigDiscountId = springbigDiscountId;
        this.respectiveAmount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SpringbigRedemption2)) {
                return false;
            } else {
                SpringbigRedemption2 redemption = (SpringbigRedemption2) other;
                // respectiveAmount is left out of the comparison, since it always holds the same
                // object as amount.
                if (!Intrinsics.areEqual(this.amount, redemption.amount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, redemption.name)) {
                    return false;
                } else {
                    return springbigDiscountId == redemption.springbigDiscountId;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of amount.value times 31, folds the name in through
        // HashUtil.combine, then adds the id folded from 64 to 32 bits by xoring its halves, as
        // Long.hashCode does. For example, id 0x100000001 folds to 0.
        int hash = HashUtil.combine(this.amount.value.hashCode() * 31, 31, this.name);
        long discountId = springbigDiscountId;
        return hash + (int) (discountId ^ discountId >>> 32);
    }

    @Override
    public final String toString() {
        // The text lists amount, name and id but not respectiveAmount.
        StringBuilder sb = new StringBuilder("SpringbigRedemption(amount=").append(this.amount).append(", name=").append(this.name)
                .append(", springbigDiscountId=");
        return HashUtil.appendParts(sb, springbigDiscountId, ")");
    }
}
