/*
 * Models a refund command failure with one singleton kind, PaymentCreationFailure, whose equals,
 * hashCode and toString make it behave like a value.
 */
package net.elrozo.domain.refund.commands;

public abstract class RefundCommandFailure {

    public static final class PaymentCreationFailure extends RefundCommandFailure {

        public static final PaymentCreationFailure INSTANCE;

        private PaymentCreationFailure() {
            super(0);
        }

        /**
         * Any PaymentCreationFailure counts as equal; with a private constructor, INSTANCE is
         * normally the only one.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentCreationFailure)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, so all equal objects hash alike, as equals requires.
            return 2108814527;
        }

        @Override
        public final String toString() {
            return "PaymentCreationFailure";
        }

        static {
            PaymentCreationFailure instance = new PaymentCreationFailure();
            INSTANCE = instance;
        }
    }

    private RefundCommandFailure() {
    }

    public RefundCommandFailure(int marker) {
        this();
    }
}
