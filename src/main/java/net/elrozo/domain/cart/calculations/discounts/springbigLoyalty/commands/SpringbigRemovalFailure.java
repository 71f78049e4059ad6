/*
 * Defines the failure cases for removing a loyalty item in this package. There are three nested
 * singletons, each reached through INSTANCE. Each case pairs type-based equals with a constant
 * hashCode, and toString gives the bare case name.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands;

public abstract class SpringbigRemovalFailure {

    public static final class CartInInvalidState extends SpringbigRemovalFailure {
        /**
         * This is the sole instance, because the constructor is private.
         */
        public static final CartInInvalidState INSTANCE = new CartInInvalidState();

        private CartInInvalidState() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            // Any CartInInvalidState of this type is equal to it, which the fixed hash below
            // mirrors.
            return this == other || (other instanceof CartInInvalidState);
        }

        @Override
        public final int hashCode() {
            return -918773107;
        }

        @Override
        public final String toString() {
            return "CartInInvalidState";
        }
    }

    public static final class NoCustomer extends SpringbigRemovalFailure {
        /**
         * This is a singleton like CartInInvalidState; equals accepts only another NoCustomer of
         * this type.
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
            return 1540828013;
        }

        @Override
        public final String toString() {
            return "NoCustomer";
        }
    }

    public static final class RemovalFailed extends SpringbigRemovalFailure {
        /**
         * This is a singleton like the cases above; equals accepts only another RemovalFailed.
         */
        public static final RemovalFailed INSTANCE = new RemovalFailed();

        private RemovalFailed() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof RemovalFailed);
        }

        @Override
        public final int hashCode() {
            return -620018213;
        }

        @Override
        public final String toString() {
            return "RemovalFailed";
        }
    }

    private SpringbigRemovalFailure() {
    }

    /**
     * Nested cases call this with 0 to chain to the private constructor.
     */
    public SpringbigRemovalFailure(int i) {
        this();
    }
}
