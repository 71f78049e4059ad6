/*
 * Names two status cases, active and inactive, as singletons. Each case is compared by reference,
 * because equals is not overridden.
 */
package net.elrozo.domain.cart.commands.cartList;

public abstract class CartListStatus {

    public static final class StatusActive extends CartListStatus {
        /**
         * This is the only instance of this case.
         */
        public static final StatusActive INSTANCE = new StatusActive();

        private StatusActive() {
            super(0);
        }
    }

    public static final class StatusInactive extends CartListStatus {
        public static final StatusInactive INSTANCE = new StatusInactive();

        private StatusInactive() {
            super(0);
        }
    }

    private CartListStatus() {
    }

    /**
     * Nested cases pass 0 to chain to the private constructor.
     */
    public CartListStatus(int i) {
        this();
    }
}
