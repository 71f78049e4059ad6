/*
 * Holds five order-creation states, Rejected through Confirmed, under one abstract base, and sets
 * no order among them. Each private constructor leaves INSTANCE as its class's only object.
 * Without equals overrides, comparisons go by identity.
 */
package net.elrozo.domain.cart.commands.orders;

public abstract class OrderCreation {
    /**
     * Nested cases chain through here with 0, and nothing is stored.
     */
    public OrderCreation(int i) {
        this();
    }

    private OrderCreation() {
    }

    public static final class Rejected extends OrderCreation {
        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {
            super(0);
        }
    }

    public static final class Abandoned extends OrderCreation {
        public static final Abandoned INSTANCE = new Abandoned();

        private Abandoned() {
            super(0);
        }
    }

    public static final class Submitted extends OrderCreation {
        public static final Submitted INSTANCE = new Submitted();

        private Submitted() {
            super(0);
        }
    }

    public static final class Draft extends OrderCreation {
        public static final Draft INSTANCE = new Draft();

        private Draft() {
            super(0);
        }
    }

    public static final class Confirmed extends OrderCreation {
        public static final Confirmed INSTANCE = new Confirmed();

        private Confirmed() {
            super(0);
        }
    }

}
