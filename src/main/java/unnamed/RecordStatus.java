/*
 * Closed set of three status values, each a singleton subclass reached only through its INSTANCE
 * field, so statuses can be compared by identity.
 */
package unnamed;

public abstract class RecordStatus {

    /**
     * The int argument is unused; this only forwards to the private constructor.
     */
    public RecordStatus(int marker) {
        this();
    }

    public static final class First extends RecordStatus {
        public static final First INSTANCE = new First();

        private First() {
            super(0);
        }
    }

    public static final class Second extends RecordStatus {
        public static final Second INSTANCE = new Second();

        private Second() {
            super(0);
        }
    }

    public static final class Third extends RecordStatus {
        public static final Third INSTANCE = new Third();

        private Third() {
            super(0);
        }
    }

    private RecordStatus() {
    }
}
