/*
 * Holds two order-conflict cases, each a single shared instance; one of them defines its own
 * equality and text.
 */
package net.elrozo.domain.cart.commands.orders;

public abstract class OrderConflict {
    public OrderConflict(int i) {
        this();
    }

    private OrderConflict() {
    }

    public static final class LoyaltyRewardConflict extends OrderConflict {
        public static final LoyaltyRewardConflict INSTANCE = new LoyaltyRewardConflict();

        private LoyaltyRewardConflict() {
            super(0);
        }

        /**
         * Returns true for any LoyaltyRewardConflict instance, not only INSTANCE, so equality does
         * not rest on holding the shared object.
         */
        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                return o instanceof LoyaltyRewardConflict;
            } else {
                return true;
            }
        }

        /**
         * A constant hash stays consistent with equals, since every instance of this class
         * compares equal.
         */
        @Override
        public final int hashCode() {
            return -1516067753;
        }

        /**
         * Returns a fixed label that differs from the class name, so string output shows that
         * label.
         */
        @Override
        public final String toString() {
            return "CurrentCartContainsAlpineIqLoyaltyReward";
        }
    }

    /**
     * This case keeps Object's identity equality and default toString.
     */
    public static final class OrderConflictNone extends OrderConflict {
        public static final OrderConflictNone INSTANCE = new OrderConflictNone();

        private OrderConflictNone() {
            super(0);
        }
    }
}
