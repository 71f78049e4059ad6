package unnamed;

import kotlin.jvm.internal.Intrinsics;
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;

/**
 * A Springbig reward or offer worth a percentage of the total (the Springbig calculations multiply
 * the total by it; the order mappers read and write it as the "Percent" discount type).
 */
public final class PercentRewardValue extends RewardValue {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal percentage;

    public PercentRewardValue(com.ionspin.kotlin.bignum.decimal.BigDecimal percentage) {
        super(percentage);
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PercentRewardValue && Intrinsics.areEqual(this.percentage, ((PercentRewardValue) other).percentage));
    }

    @Override
    public final int hashCode() {
        return this.percentage.hashCode();
    }

    @Override
    public final String toString() {
        return "PercentRewardValue(percentage=" + this.percentage + ")";
    }
}
