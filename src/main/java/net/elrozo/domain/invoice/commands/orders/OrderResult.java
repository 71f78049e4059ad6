package net.elrozo.domain.invoice.commands.orders;

/**
 * Closed two-way outcome; neither case overrides equals, so compare with instanceof or against
 * INSTANCE.
 */
public abstract class OrderResult {

    private OrderResult() {}

    /**
     * The orders console's names of the two cases: Primary is the order's version having changed
     * elsewhere (the console offers a refresh), Alternate a failure to complete (try again).
     */
    public static final Primary VersionMismatch = Primary.INSTANCE;

    public static final Alternate Failed = Alternate.INSTANCE;

    public static final class Primary extends OrderResult {

        public static final Primary INSTANCE = new Primary();

        private Primary() {}
    }

    public static final class Alternate extends OrderResult {

        public static final Alternate INSTANCE = new Alternate();

        private Alternate() {}
    }
}
