/*
 * Closed set of reasons a SpringBig discount cannot be applied. Each reason is a singleton with no
 * data, reached through its INSTANCE field because every constructor is private. The base
 * constructor is private too, so only these five nested classes can extend it. Each class
 * overrides equals to accept any instance of its own class, hashCode to return a fixed constant
 * and toString to return its simple name, so it behaves as a value in comparisons, hash-based
 * collections and logs.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty;

/**
     * Errors that can occur while applying a SpringBig discount.
     */
    public abstract class SpringBigApplyError {

        /** No customer is attached to the cart. */
        public static final class NoCustomer extends SpringBigApplyError {
            /**
             * The only instance; compare against it or test the subclass type.
             */
            public static final NoCustomer INSTANCE = new NoCustomer();

            private NoCustomer() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NoCustomer)) return false;

                // Any other NoCustomer counts as equal, which matches the constant hash below.
                return true;
            }

            @Override
            public int hashCode() {
                // Fixed constant, so every instance of this class hashes the same.
                return -2074519297;
            }

            @Override
            public String toString() {
                return "NoCustomer";
            }
        }

        /** The cart is in a state that cannot accept the discount. */
        public static final class CartInInvalidState extends SpringBigApplyError {
            public static final CartInInvalidState INSTANCE = new CartInInvalidState();

            private CartInInvalidState() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CartInInvalidState)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Constant hash, distinct from the other reasons' constants, though equals never
                // relies on that.
                return -431415777;
            }

            @Override
            public String toString() {
                return "CartInInvalidState";
            }
        }

        /** Redeeming the discount failed. */
        public static final class RedemptionFailed extends SpringBigApplyError {
            public static final RedemptionFailed INSTANCE = new RedemptionFailed();

            private RedemptionFailed() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof RedemptionFailed)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Same fixed-constant pattern, keeping hashCode consistent with the class-only
                // equals.
                return -684235128;
            }

            @Override
            public String toString() {
                return "RedemptionFailed";
            }
        }

        /** The discount is already on the cart. */
        public static final class AlreadyOnCart extends SpringBigApplyError {
            public static final AlreadyOnCart INSTANCE = new AlreadyOnCart();

            private AlreadyOnCart() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof AlreadyOnCart)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Fixed constant shared by every AlreadyOnCart instance.
                return 1786400727;
            }

            @Override
            public String toString() {
                return "AlreadyOnCart";
            }
        }

        /** The discount is too large for the cart. */
        public static final class DiscountTooLarge extends SpringBigApplyError {
            public static final DiscountTooLarge INSTANCE = new DiscountTooLarge();

            private DiscountTooLarge() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof DiscountTooLarge)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Fixed constant shared by every DiscountTooLarge instance.
                return 1772637928;
            }

            @Override
            public String toString() {
                // Returns only the class name, since the class holds no fields.
                return "DiscountTooLarge";
            }
        }

        /**
         * Private, so only the nested classes here can subclass it.
         */
        private SpringBigApplyError() {}
    }
