/*
 * Holds two payment outcomes, Authorized and Declined, each its class's only object, so checks go
 * by type or identity.
 */
package net.elrozo.domain.cart.commands.orders;

public abstract class OrderPayment {
    /**
     * Nested cases pass 0 here, and nothing is stored.
     */
    public OrderPayment(int i) {
        this();
    }

    private OrderPayment() {
    }

    public static final class Authorized extends OrderPayment {
        public static final Authorized INSTANCE = new Authorized();

        private Authorized() {
            super(0);
        }
    }

    public static final class Declined extends OrderPayment {
        public static final Declined INSTANCE = new Declined();

        private Declined() {
            super(0);
        }
    }

}
