/*
 * Five singleton states, for idle, syncing, succeeded, failed and cancelled. Each is a final
 * nested subclass with a private constructor and one INSTANCE, so a state can be checked by
 * identity or instanceof.
 */
package unnamed;

public abstract class SyncState {
    /**
     * The int argument is ignored, and every nested state passes 0.
     */
    public SyncState(int i) {
        this();
    }

    private SyncState() {
    }

    public static final class IdleState extends SyncState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super(0);
        }
    }

    public static final class SyncingState extends SyncState {
        public static final SyncingState INSTANCE = new SyncingState();

        private SyncingState() {
            super(0);
        }
    }

    public static final class SucceededState extends SyncState {
        public static final SucceededState INSTANCE = new SucceededState();

        private SucceededState() {
            super(0);
        }
    }

    public static final class FailedState extends SyncState {
        public static final FailedState INSTANCE = new FailedState();

        private FailedState() {
            super(0);
        }
    }

    public static final class CancelledState extends SyncState {
        public static final CancelledState INSTANCE = new CancelledState();

        private CancelledState() {
            super(0);
        }
    }
}
