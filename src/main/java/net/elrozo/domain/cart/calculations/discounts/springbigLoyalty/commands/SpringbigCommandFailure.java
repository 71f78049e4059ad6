/*
 * Defines the failure cases for the loyalty commands in this package, each a nested singleton
 * subclass reached through its INSTANCE field. Callers tell the cases apart with instanceof or
 * equals. Every case keeps equals and hashCode consistent with each other, so two references to
 * the same case compare equal and hash alike. Printing a case gives its bare name.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands;

public abstract class SpringbigCommandFailure {

    public static final class CartInInvalidState extends SpringbigCommandFailure {
        /**
         * The only instance this class creates, because its constructor is private; callers should
         * compare against it or test with instanceof.
         */
        public static final CartInInvalidState INSTANCE = new CartInInvalidState();

        private CartInInvalidState() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            // Equality is by type, so any CartInInvalidState matches, not only this reference.
            return this == other || (other instanceof CartInInvalidState);
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-based equals above.
            return 2072517190;
        }

        @Override
        public final String toString() {
            return "CartInInvalidState";
        }
    }

    public static final class DiscountTooLarge extends SpringbigCommandFailure {
        /**
         * This is the same singleton shape as CartInInvalidState: one INSTANCE, type-based equals,
         * a constant hash and toString giving the case name.
         */
        public static final DiscountTooLarge INSTANCE = new DiscountTooLarge();

        private DiscountTooLarge() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof DiscountTooLarge);
        }

        @Override
        public final int hashCode() {
            return 452339919;
        }

        @Override
        public final String toString() {
            return "DiscountTooLarge";
        }
    }

    public static final class NoCustomer extends SpringbigCommandFailure {
        /**
         * This is a singleton like the cases above; equals accepts only another NoCustomer.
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
            return -739349466;
        }

        @Override
        public final String toString() {
            return "NoCustomer";
        }
    }

    public static final class OfferAlreadyOnCart extends SpringbigCommandFailure {
        /**
         * This is a singleton like the cases above; equals accepts only another
         * OfferAlreadyOnCart.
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
            return -1016975486;
        }

        @Override
        public final String toString() {
            return "OfferAlreadyOnCart";
        }
    }

    public static final class RedemptionFailed extends SpringbigCommandFailure {
        /**
         * This is a singleton like the cases above; equals accepts only another RedemptionFailed.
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
            return -2004533137;
        }

        @Override
        public final String toString() {
            return "RedemptionFailed";
        }
    }

    private SpringbigCommandFailure() {
    }

    /**
     * Nested cases call this with 0, and it only chains to the private no-argument constructor.
     */
    public SpringbigCommandFailure(int i) {
        this();
    }
}
