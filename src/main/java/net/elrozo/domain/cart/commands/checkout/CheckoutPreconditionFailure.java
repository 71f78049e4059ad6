/*
 * Holds the checkout precondition failure cases as singletons. The one case here,
 * PreconditionMissingCart, is compared by reference through INSTANCE.
 */
package net.elrozo.domain.cart.commands.checkout;

public abstract class CheckoutPreconditionFailure {

    public static final class PreconditionMissingCart extends CheckoutPreconditionFailure {
        public static final PreconditionMissingCart INSTANCE = new PreconditionMissingCart();

        private PreconditionMissingCart() {
            super(0);
        }
    }

    private CheckoutPreconditionFailure() {
    }

    /**
     * Nested cases pass 0 here to reach the private constructor.
     */
    public CheckoutPreconditionFailure(int i) {
        this();
    }
}
