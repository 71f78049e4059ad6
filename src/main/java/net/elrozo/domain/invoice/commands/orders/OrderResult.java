package net.elrozo.domain.invoice.commands.orders;

/**
 * Closed two-way outcome; neither case overrides equals, so compare with instanceof or against
 * INSTANCE.
 */
public abstract class OrderResult {

    private OrderResult() {}

    public static final class Primary extends OrderResult {

        public static final Primary INSTANCE = new Primary();

        private Primary() {}
    }

    public static final class Alternate extends OrderResult {

        public static final Alternate INSTANCE = new Alternate();

        private Alternate() {}
    }
}
