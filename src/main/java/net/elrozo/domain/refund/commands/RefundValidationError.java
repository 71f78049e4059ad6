/*
 * Models refund validation failures as four singleton kinds that hold no data:
 * MaxNegativeTransactionAmount, OverPaid, OverPaidOriginalPayment and PaymentTypeUnknown. Every
 * kind is a final nested subclass whose private constructor runs once in its static block to fill
 * INSTANCE. Its equals, hashCode and toString make it act as a value compared by class rather than
 * by identity.
 */
package net.elrozo.domain.refund.commands;

public abstract class RefundValidationError {

    public static final class MaxNegativeTransactionAmount extends RefundValidationError {

        public static final MaxNegativeTransactionAmount INSTANCE;

        private MaxNegativeTransactionAmount() {
            super(0);
        }

        /**
         * True for this object or any other MaxNegativeTransactionAmount; false for null and for
         * the other three kinds.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MaxNegativeTransactionAmount)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A literal constant per kind, consistent with equals since all objects of one kind
            // are equal.
            return 2085939532;
        }

        @Override
        public final String toString() {
            return "MaxNegativeTransactionAmount";
        }

        static {
            MaxNegativeTransactionAmount instance = new MaxNegativeTransactionAmount();
            INSTANCE = instance;
        }
    }

    public static final class OverPaid extends RefundValidationError {

        public static final OverPaid INSTANCE;

        private OverPaid() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // OverPaidOriginalPayment is a separate final class, so an OverPaid never equals it
            // even though one name starts with the other.
            if (!(other instanceof OverPaid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 195450991;
        }

        @Override
        public final String toString() {
            return "OverPaid";
        }

        static {
            OverPaid instance = new OverPaid();
            INSTANCE = instance;
        }
    }

    public static final class OverPaidOriginalPayment extends RefundValidationError {

        public static final OverPaidOriginalPayment INSTANCE;

        private OverPaidOriginalPayment() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OverPaidOriginalPayment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -529770874;
        }

        @Override
        public final String toString() {
            // Returns the bare kind name; the string form has no fields because the kind has none.
            return "OverPaidOriginalPayment";
        }

        static {
            OverPaidOriginalPayment instance = new OverPaidOriginalPayment();
            INSTANCE = instance;
        }
    }

    public static final class PaymentTypeUnknown extends RefundValidationError {

        public static final PaymentTypeUnknown INSTANCE;

        private PaymentTypeUnknown() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentTypeUnknown)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1301506631;
        }

        @Override
        public final String toString() {
            return "PaymentTypeUnknown";
        }

        static {
            // Class initialization runs this once; until then no PaymentTypeUnknown object exists.
            PaymentTypeUnknown instance = new PaymentTypeUnknown();
            INSTANCE = instance;
        }
    }

    /**
     * Empty; subclasses reach it through the int overload below.
     */
    private RefundValidationError() {
    }

    /**
     * Called as super(0) by each kind; the int is ignored.
     */
    public RefundValidationError(int marker) {
        this();
    }
}
