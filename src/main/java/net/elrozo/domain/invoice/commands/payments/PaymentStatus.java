/*
 * Five payment states, each a stateless singleton held in INSTANCE and compared by identity or
 * instanceof; the private base constructor keeps any class other than the nested ones from adding
 * a state.
 */
package net.elrozo.domain.invoice.commands.payments;

public abstract class PaymentStatus {

    private PaymentStatus() {}

    public static final class Open extends PaymentStatus {

        public static final Open INSTANCE = new Open();

        private Open() {}
    }

    public static final class Closed extends PaymentStatus {

        public static final Closed INSTANCE = new Closed();

        private Closed() {}
    }

    public static final class Pending extends PaymentStatus {

        public static final Pending INSTANCE = new Pending();

        private Pending() {}
    }

    public static final class Settled extends PaymentStatus {

        public static final Settled INSTANCE = new Settled();

        private Settled() {}
    }

    public static final class Reversed extends PaymentStatus {

        public static final Reversed INSTANCE = new Reversed();

        private Reversed() {}
    }
}
