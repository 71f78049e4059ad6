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
    public static final LegacyOrderState InvalidState =
            LegacyOpen.INSTANCE != null ? LegacyOpen.INSTANCE : new LegacyOpen();

    public static final LegacyOrderState Silent =
            LegacyClosed.INSTANCE != null ? LegacyClosed.INSTANCE : new LegacyClosed();

    public static final LegacyOrderState NegativeLoyaltyPoints =
            LegacyVoided.INSTANCE != null ? LegacyVoided.INSTANCE : new LegacyVoided();

    public static final class LegacyOpen extends LegacyOrderState {
        public static final LegacyOpen INSTANCE =
                InvalidState != null ? (LegacyOpen) InvalidState : new LegacyOpen();

        private LegacyOpen() {
            super(0);
        }
    }

    public static final class LegacyClosed extends LegacyOrderState {
        public static final LegacyClosed INSTANCE =
                Silent != null ? (LegacyClosed) Silent : new LegacyClosed();

        private LegacyClosed() {
            super(0);
        }
    }

    public static final class LegacyVoided extends LegacyOrderState {
        public static final LegacyVoided INSTANCE =
                NegativeLoyaltyPoints != null ? (LegacyVoided) NegativeLoyaltyPoints : new LegacyVoided();

        private LegacyVoided() {
            super(0);
        }
    }
}
