/*
 * Holds eight fulfilment states, from Placed to Refunded, each a single shared instance under one
 * abstract base. Nothing here enforces a sequence between them. Each case's private constructor
 * keeps INSTANCE as the only object, so matching by type or by reference finds it. Declaration
 * order does not follow any order of processing.
 */
package net.elrozo.domain.cart.commands.orders;

public abstract class OrderFulfilment {
    /**
     * Nested cases pass 0 here. The value is not kept, and the call forwards to the private
     * constructor, leaving every case without fields.
     */
    public OrderFulfilment(int i) {
        this();
    }

    private OrderFulfilment() {
    }

    public static final class Refunded extends OrderFulfilment {
        public static final Refunded INSTANCE = new Refunded();

        private Refunded() {
            super(0);
        }
    }

    public static final class Shipped extends OrderFulfilment {
        public static final Shipped INSTANCE = new Shipped();

        private Shipped() {
            super(0);
        }
    }

    public static final class Packed extends OrderFulfilment {
        public static final Packed INSTANCE = new Packed();

        private Packed() {
            super(0);
        }
    }

    public static final class Delivered extends OrderFulfilment {
        public static final Delivered INSTANCE = new Delivered();

        private Delivered() {
            super(0);
        }
    }

    public static final class Returned extends OrderFulfilment {
        public static final Returned INSTANCE = new Returned();

        private Returned() {
            super(0);
        }
    }

    public static final class OnHold extends OrderFulfilment {
        public static final OnHold INSTANCE = new OnHold();

        private OnHold() {
            super(0);
        }
    }

    public static final class Cancelled extends OrderFulfilment {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(0);
        }
    }

    public static final class Placed extends OrderFulfilment {
        public static final Placed INSTANCE = new Placed();

        private Placed() {
            super(0);
        }
    }
}
