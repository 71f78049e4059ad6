/*
 * Closed set of three confirmation states, Accepted, Rejected and Pending, each with a single
 * instance, so identity comparison tells them apart.
 */
package unnamed;

public abstract class ConfirmationState {

    public static final class Accepted extends ConfirmationState {
        public static final Accepted INSTANCE = new Accepted();

        private Accepted() {
            super(0);
        }
    }

    public static final class Rejected extends ConfirmationState {
        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {
            super(0);
        }
    }

    public static final class Pending extends ConfirmationState {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(0);
        }
    }

    /**
     * The int constructor ignores its argument and only chains here; each state passes 0.
     */
    private ConfirmationState() {
    }

    public ConfirmationState(int i) {
        this();
    }
}
