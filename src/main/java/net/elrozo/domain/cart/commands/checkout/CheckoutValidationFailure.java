/*
 * Lists the reasons checkout validation can fail, as singleton subclasses reached through
 * INSTANCE. None of them overrides equals, so callers compare by reference or with instanceof.
 * validateCheckout returns eight of these cases inside a CovaResult Failure.
 */
package net.elrozo.domain.cart.commands.checkout;

public abstract class CheckoutValidationFailure {

    public static final class CustomerRequired extends CheckoutValidationFailure {
        /**
         * Returned when the settings require a customer on invoices and the cart has none.
         */
        public static final CustomerRequired INSTANCE = new CustomerRequired();

        private CustomerRequired() {
            super(0);
        }
    }

    public static final class CartBelowZero extends CheckoutValidationFailure {
        /**
         * Returned when the final total computed from the cart is below zero.
         */
        public static final CartBelowZero INSTANCE = new CartBelowZero();

        private CartBelowZero() {
            super(0);
        }
    }

    public static final class InvalidPromotion extends CheckoutValidationFailure {
        /**
         * Returned when a taxed cart's invoice placeholder is a PersonName.
         */
        public static final InvalidPromotion INSTANCE = new InvalidPromotion();

        private InvalidPromotion() {
            super(0);
        }
    }

    public static final class TotalMismatch extends CheckoutValidationFailure {
        /**
         * Returned when the reward sums on the cart differ from the line discount total plus the
         * cart discount total.
         */
        public static final TotalMismatch INSTANCE = new TotalMismatch();

        private TotalMismatch() {
            super(0);
        }
    }

    public static final class InvalidFulfillmentType extends CheckoutValidationFailure {
        /**
         * Returned when the cart status is not OpenForEdit.
         */
        public static final InvalidFulfillmentType INSTANCE = new InvalidFulfillmentType();

        private InvalidFulfillmentType() {
            super(0);
        }
    }

    public static final class EmptyCart extends CheckoutValidationFailure {
        /**
         * Returned when the cart has no lines; this is the first check made.
         */
        public static final EmptyCart INSTANCE = new EmptyCart();

        private EmptyCart() {
            super(0);
        }
    }

    public static final class CustomerOutOfRange extends CheckoutValidationFailure {
        /**
         * Returned when a customer is present, the remaining purchase limit is negative and some
         * lines count toward the limit.
         */
        public static final CustomerOutOfRange INSTANCE = new CustomerOutOfRange();

        private CustomerOutOfRange() {
            super(0);
        }
    }

    public static final class OutsideSellableHours extends CheckoutValidationFailure {
        /**
         * Returned when the first cannabis line fails the sellable-hours rules.
         */
        public static final OutsideSellableHours INSTANCE = new OutsideSellableHours();

        private OutsideSellableHours() {
            super(0);
        }
    }

    public static final class MissingLoyaltyAccount extends CheckoutValidationFailure {
        public static final MissingLoyaltyAccount INSTANCE = new MissingLoyaltyAccount();

        private MissingLoyaltyAccount() {
            super(0);
        }
    }

    public static final class UnsupportedPaymentType extends CheckoutValidationFailure {
        public static final UnsupportedPaymentType INSTANCE = new UnsupportedPaymentType();

        private UnsupportedPaymentType() {
            super(0);
        }
    }

    private CheckoutValidationFailure() {
    }

    /**
     * Nested cases pass 0 to reach the private constructor.
     */
    public CheckoutValidationFailure(int i) {
        this();
    }
}
