/*
 * Closed-ended set of invoice edit failures, each a singleton in an INSTANCE field; three cases
 * are nested here, and the public int constructor lets classes elsewhere extend the base too. Each
 * nested case equals any instance of its own class, returns a fixed hash and prints its simple
 * name, so results can be matched with equals, used as map keys or logged.
 */
package net.elrozo.domain.invoice.commands;

public abstract class InvoiceEditError {

    /**
     * Only the nested cases can call this directly; subclasses elsewhere must pass an int to the
     * public constructor.
     */
    private InvoiceEditError() {}

    /** For the edit errors declared beside the command handlers (TraceabilityVoidFailed); the marker is ignored. */
    public InvoiceEditError(int marker) {
        this();
    }

    public static final class PaymentsExist extends InvoiceEditError {

        public static final PaymentsExist INSTANCE = new PaymentsExist();

        private PaymentsExist() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality rests on class alone since the cases hold no fields; anything of another
            // type, null included, is unequal.
            if (!(o instanceof PaymentsExist)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps equal instances hashing alike, as equals requires.
            return 1087748066;
        }

        @Override
        public String toString() {
            return "PaymentsExist";
        }
    }

    public static final class InvalidStatus extends InvoiceEditError {

        public static final InvalidStatus INSTANCE = new InvalidStatus();

        private InvalidStatus() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvalidStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1898770657;
        }

        @Override
        public String toString() {
            return "InvalidStatus";
        }
    }

    public static final class AlreadyOpenForEdit extends InvoiceEditError {

        public static final AlreadyOpenForEdit INSTANCE = new AlreadyOpenForEdit();

        private AlreadyOpenForEdit() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlreadyOpenForEdit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -612641735;
        }

        @Override
        public String toString() {
            return "AlreadyOpenForEdit";
        }
    }
}
