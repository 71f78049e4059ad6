/*
 * Defines the failure cases for the loyalty commands in this package as nested singletons, each
 * reached through INSTANCE. The cases cover an invalid state, a discount that applies to no line,
 * a failed redemption, and a discount that would push either the applicable lines or the whole
 * cart below zero. Callers match on instanceof or equals, and each case keeps its constant
 * hashCode consistent with its type-based equals.
 */
package net.elrozo.domain.cart.commands.alpineIqLoyalty;

public abstract class AlpineIqCommandFailure {

    public static final class InvalidState extends AlpineIqCommandFailure {
        /**
         * This is the only instance, because the constructor is private.
         */
        public static final InvalidState INSTANCE = new InvalidState();

        private InvalidState() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            // Equality is by type, so every InvalidState is equal to INSTANCE.
            return this == other || (other instanceof InvalidState);
        }

        @Override
        public final int hashCode() {
            return 1006254511;
        }

        @Override
        public final String toString() {
            return "InvalidState";
        }
    }

    public static final class NotApplicableToAnyLines extends AlpineIqCommandFailure {
        /**
         * This is a singleton whose equals matches any NotApplicableToAnyLines.
         */
        public static final NotApplicableToAnyLines INSTANCE = new NotApplicableToAnyLines();

        private NotApplicableToAnyLines() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof NotApplicableToAnyLines);
        }

        @Override
        public final int hashCode() {
            return 899633291;
        }

        @Override
        public final String toString() {
            return "NotApplicableToAnyLines";
        }
    }

    public static final class UnsuccessfulRedemption extends AlpineIqCommandFailure {
        /**
         * This is a singleton whose equals matches any UnsuccessfulRedemption.
         */
        public static final UnsuccessfulRedemption INSTANCE = new UnsuccessfulRedemption();

        private UnsuccessfulRedemption() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof UnsuccessfulRedemption);
        }

        @Override
        public final int hashCode() {
            return -1971015917;
        }

        @Override
        public final String toString() {
            return "UnsuccessfulRedemption";
        }
    }

    public static final class WillTakeApplicableLinesBelowZero extends AlpineIqCommandFailure {
        /**
         * This is a singleton whose equals matches any WillTakeApplicableLinesBelowZero. It is a
         * separate case from WillTakeCartBelowZero, so the two never compare equal.
         */
        public static final WillTakeApplicableLinesBelowZero INSTANCE = new WillTakeApplicableLinesBelowZero();

        private WillTakeApplicableLinesBelowZero() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof WillTakeApplicableLinesBelowZero);
        }

        @Override
        public final int hashCode() {
            return -965837657;
        }

        @Override
        public final String toString() {
            return "WillTakeApplicableLinesBelowZero";
        }
    }

    public static final class WillTakeCartBelowZero extends AlpineIqCommandFailure {
        /**
         * This is a singleton whose equals matches any WillTakeCartBelowZero, with a constant hash
         * to match.
         */
        public static final WillTakeCartBelowZero INSTANCE = new WillTakeCartBelowZero();

        private WillTakeCartBelowZero() {
            super(0);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof WillTakeCartBelowZero);
        }

        @Override
        public final int hashCode() {
            return 231034635;
        }

        @Override
        public final String toString() {
            return "WillTakeCartBelowZero";
        }
    }

    private AlpineIqCommandFailure() {
    }

    /**
     * Each nested case passes 0 to reach the private constructor.
     */
    public AlpineIqCommandFailure(int i) {
        this();
    }
}
