package unnamed;

import kotlin.jvm.internal.Intrinsics;
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;

/**
 * A Springbig reward or offer worth a fixed dollar amount (the Springbig calculations take it as is;
 * the order mappers read and write it as the "Dollar" discount type).
 */
public final class FixedRewardValue extends RewardValue {
    public final DollarValue amount;

    public FixedRewardValue(DollarValue amount) {
        super(amount.value);
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FixedRewardValue && Intrinsics.areEqual(this.amount, ((FixedRewardValue) other).amount));
    }

    @Override
    public final int hashCode() {
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        return "FixedRewardValue(amount=" + this.amount + ")";
    }
}
