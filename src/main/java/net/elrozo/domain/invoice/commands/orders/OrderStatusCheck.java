/*
 * Four order status outcomes, each a stateless singleton held in INSTANCE and compared by identity
 * or instanceof; the private base constructor means only the classes nested here can extend it.
 */
package net.elrozo.domain.invoice.commands.orders;

public abstract class OrderStatusCheck {

    private OrderStatusCheck() {}

    public static final class Approved extends OrderStatusCheck {

        public static final Approved INSTANCE = new Approved();

        private Approved() {}
    }

    public static final class Rejected extends OrderStatusCheck {

        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {}
    }

    public static final class Cancelled extends OrderStatusCheck {

        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {}
    }

    public static final class Expired extends OrderStatusCheck {

        public static final Expired INSTANCE = new Expired();

        private Expired() {}
    }
}
