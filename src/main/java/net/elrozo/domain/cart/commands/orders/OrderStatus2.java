/*
 * Holds a single order status, Pending, as a shared instance under an abstract base whose public
 * constructor still permits other subclasses.
 */
package net.elrozo.domain.cart.commands.orders;

public abstract class OrderStatus2 {
    public OrderStatus2(int i) {
        this();
    }

    private OrderStatus2() {
    }

    public static final class Pending extends OrderStatus2 {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(0);
        }
    }

}
