package net.elrozo.domain.cart.commands.orders.legacy;

/**
 * Three singleton states that toCartResult uses as failure values for carts failing its opening
 * checks.
 */
public abstract class LegacyOrderState {
    /**
     * The argument is never read.
     */
    public LegacyOrderState(int i) {
        this();
    }

    private LegacyOrderState() {
    }

    /*
     * The three states by what the cart screen shows for each: a cart not open for edit is in an
     * invalid state, an empty cart shows nothing, a customer whose loyalty balance is below zero
     * has negative loyalty points.
     */
    public static final LegacyOrderState InvalidState = LegacyOpen.INSTANCE;

    public static final LegacyOrderState Silent = LegacyClosed.INSTANCE;

    public static final LegacyOrderState NegativeLoyaltyPoints = LegacyVoided.INSTANCE;

    public static final class LegacyOpen extends LegacyOrderState {
        public static final LegacyOpen INSTANCE = new LegacyOpen();

        private LegacyOpen() {
            super(0);
        }
    }

    public static final class LegacyClosed extends LegacyOrderState {
        public static final LegacyClosed INSTANCE = new LegacyClosed();

        private LegacyClosed() {
            super(0);
        }
    }

    public static final class LegacyVoided extends LegacyOrderState {
        public static final LegacyVoided INSTANCE = new LegacyVoided();

        private LegacyVoided() {
            super(0);
        }
    }
}
