/*
 * Models a checkout outcome as either the Success singleton or a Failure that carries a reason,
 * with value-based equality.
 */
package com.dorlelia.pos.checkout;

public abstract class CheckoutResult {
    /**
     * The int argument is ignored; it only lets nested subclasses reach the private constructor.
     */
    public CheckoutResult(int i) {
        this();
    }

    private CheckoutResult() {
    }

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
            // Every Success equals every other Success, so the constant hash below stays
            // consistent.
            if (!(o instanceof CheckoutResult.Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1187083085;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }

    /**
     * A failed result with the reason shown to the user.
     */
    public static final class Failure extends CheckoutResult {
        /**
         * May be null; Objects.equals and Objects.hashCode treat two null reasons as equal.
         */
        public final String reason;

        public Failure(String reason) {
            super(0);
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CheckoutResult.Failure)) {
                return false;
            }
            return java.util.Objects.equals(this.reason, ((CheckoutResult.Failure) o).reason);
        }

        @Override
        public final int hashCode() {
            return java.util.Objects.hashCode(this.reason);
        }

        @Override
        public final String toString() {
            return "Failure(reason=" + this.reason + ")";
        }
    }
}
