package com.dorlelia.pos.checkout;

/**
 * The private constructor means only nested classes can extend this.
 */
public abstract class CheckoutResult {
    /**
     * The int argument is ignored.
     */
    public CheckoutResult(int i) {
        this();
    }

    private CheckoutResult() {
    }

    /**
     * Singleton result. Every Success instance compares equal.
     */
    public static final class Success extends CheckoutResult {
        public static final CheckoutResult.Success INSTANCE = new CheckoutResult.Success();

        private Success() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CheckoutResult.Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with equals.
            return 1187083085;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }
}
