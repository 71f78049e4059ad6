/*
 * Defines the outcome cases for the loyalty commands in this package as nested singletons, each
 * reached through INSTANCE. The case names match those in SpringbigCommandFailure, but they are
 * separate classes. A case here is never equal to its namesake there, because each equals checks
 * instanceof against its own nested class. Each case pairs type-based equals with a constant
 * hashCode, and toString gives the case name.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands;

public abstract class SpringbigCommandOutcome {

    public static final class CartInInvalidState extends SpringbigCommandOutcome {
        /**
         * This is the only instance the private constructor allows this class to create.
         */
        public static final CartInInvalidState INSTANCE = new CartInInvalidState();

        private CartInInvalidState() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            // Any instance of this nested class is equal, whichever reference is held.
            return this == other || (other instanceof CartInInvalidState);
        }

        @Override
        public final int hashCode() {
            // The hash is constant so that all equal instances produce the same value, as equals
            // above requires.
            return 1674877317;
        }

        @Override
        public final String toString() {
            return "CartInInvalidState";
        }
    }

    public static final class DiscountTooLarge extends SpringbigCommandOutcome {
        /**
         * This follows the same singleton pattern as CartInInvalidState in this type.
         */
        public static final DiscountTooLarge INSTANCE = new DiscountTooLarge();

        private DiscountTooLarge() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            // The check is against this type's DiscountTooLarge only, so
            // SpringbigCommandFailure.DiscountTooLarge does not match.
            return this == other || (other instanceof DiscountTooLarge);
        }

        @Override
        public final int hashCode() {
            return -1568183346;
        }

        @Override
        public final String toString() {
            return "DiscountTooLarge";
        }
    }

    public static final class NoCustomer extends SpringbigCommandOutcome {
        /**
         * This is a singleton case like the others; only another NoCustomer of this type is equal
         * to it.
         */
        public static final NoCustomer INSTANCE = new NoCustomer();

        private NoCustomer() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof NoCustomer);
        }

        @Override
        public final int hashCode() {
            return 644979301;
        }

        @Override
        public final String toString() {
            return "NoCustomer";
        }
    }

    public static final class OfferAlreadyOnCart extends SpringbigCommandOutcome {
        /**
         * This is a singleton case like the others; only another OfferAlreadyOnCart of this type
         * is equal to it.
         */
        public static final OfferAlreadyOnCart INSTANCE = new OfferAlreadyOnCart();

        private OfferAlreadyOnCart() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OfferAlreadyOnCart);
        }

        @Override
        public final int hashCode() {
            return -1414615359;
        }

        @Override
        public final String toString() {
            return "OfferAlreadyOnCart";
        }
    }

    public static final class RedemptionFailed extends SpringbigCommandOutcome {
        /**
         * This is a singleton case like the others; only another RedemptionFailed of this type is
         * equal to it.
         */
        public static final RedemptionFailed INSTANCE = new RedemptionFailed();

        private RedemptionFailed() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof RedemptionFailed);
        }

        @Override
        public final int hashCode() {
            return 269910894;
        }

        @Override
        public final String toString() {
            return "RedemptionFailed";
        }
    }

    private SpringbigCommandOutcome() {
    }

    /**
     * Each nested case passes 0 here to reach the private no-argument constructor.
     */
    public SpringbigCommandOutcome(int i) {
        this();
    }
}
