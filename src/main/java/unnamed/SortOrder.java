/*
 * Defines two singleton sort directions, Ascending and Descending. Each has a private constructor,
 * a public INSTANCE, and a fixed name from toString. Equality is decided by subclass type alone,
 * and each subclass returns one constant hash, which keeps hashCode consistent with equals.
 */
package unnamed;

public abstract class SortOrder {
    /**
     * The int argument is ignored and only routes the call to the private no-arg constructor.
     */
    public SortOrder(int marker) {
        this();
    }

    private SortOrder() {}

    public static final class Ascending extends SortOrder {
        public static final SortOrder.Ascending INSTANCE = new SortOrder.Ascending();

        private Ascending() {
            super(0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The type test alone decides equality, so any Ascending equals any other Ascending.
            if (!(o instanceof SortOrder.Ascending)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed per-class constant, so equal objects always share a hash.
            return 2028044320;
        }

        @Override
        public String toString() {
            return "Ascending";
        }
    }

    public static final class Descending extends SortOrder {
        public static final SortOrder.Descending INSTANCE = new SortOrder.Descending();

        private Descending() {
            super(0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SortOrder.Descending)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant different from Ascending's, so the two orders usually fall into different
            // hash buckets.
            return 1776423600;
        }

        @Override
        public String toString() {
            return "Descending";
        }
    }
}
