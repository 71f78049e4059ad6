package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty;

public abstract class RewardValue {
    /**
     * The reward's number as the order mapper writes it (OrderMapper2's Springbig amount): a fixed reward's dollar
     * amount, a percent reward's percentage itself, zero for None. The order details page lists it beside the name.
     */
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal amount;

    public RewardValue(int ignored) {
        this();
    }

    private RewardValue() {
        this.amount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
    }

    /** A reward kind with a number (FixedRewardValue, PercentRewardValue). */
    protected RewardValue(com.ionspin.kotlin.bignum.decimal.BigDecimal amount) {
        amount.getClass();
        this.amount = amount;
    }

    /**
     * None has one instance. equals accepts any None and hashCode is constant, so the areEqual
     * checks against NONE hold.
     */
    public static final class None extends RewardValue {
        public static final None NONE = new None();

        private None() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof None)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1629457261;
        }

        @Override
        public final String toString() {
            return "None";
        }
    }
}
