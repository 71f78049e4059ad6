package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty;

public abstract class RewardValue {
    public RewardValue(int ignored) {
        this();
    }

    private RewardValue() {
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
