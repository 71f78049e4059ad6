/*
 * Holds one orders result, InvalidState, as a single shared instance with value-style equality.
 */
package net.elrozo.domain.cart.commands.orders;

public abstract class OrdersResult {
    public OrdersResult(int i) {
        this();
    }

    private OrdersResult() {
    }

    public static final class InvalidState extends OrdersResult {
        public static final InvalidState INSTANCE = new InvalidState();

        private InvalidState() {
            super(0);
        }

        /**
         * Any InvalidState instance equals any other, with a fixed hash to match and a toString
         * that prints the class's simple name.
         */
        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                return o instanceof InvalidState;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 1518056384;
        }

        @Override
        public final String toString() {
            return "InvalidState";
        }
    }
}
