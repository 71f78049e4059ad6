package unnamed;

/**
 * A customer detail that a prescription sale needs and the cart's customer lacks
 * (OverrideRequirements.collectOverrides, in this order; CustomerPrescriptionValidationOverride
 * carries the list, which travels in fragment result bundles). Each kind is a singleton that keeps
 * its one instance across serialization.
 */
public abstract class MissingField implements java.io.Serializable {

    private MissingField() {
    }

    /** The customer's first name. */
    public static final class IdentifierOne extends MissingField {
        public static final IdentifierOne INSTANCE = new IdentifierOne();

        private IdentifierOne() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The customer's last name. */
    public static final class IdentifierTwo extends MissingField {
        public static final IdentifierTwo INSTANCE = new IdentifierTwo();

        private IdentifierTwo() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The customer's date of birth. */
    public static final class ExpiryDate extends MissingField {
        public static final ExpiryDate INSTANCE = new ExpiryDate();

        private ExpiryDate() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The customer's phone number. */
    public static final class IdentifierThree extends MissingField {
        public static final IdentifierThree INSTANCE = new IdentifierThree();

        private IdentifierThree() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The customer's address (none at all). */
    public static final class Address extends MissingField {
        public static final Address INSTANCE = new Address();

        private Address() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The address's street. */
    public static final class StreetAddress extends MissingField {
        public static final StreetAddress INSTANCE = new StreetAddress();

        private StreetAddress() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The address's city. */
    public static final class Locality extends MissingField {
        public static final Locality INSTANCE = new Locality();

        private Locality() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The address's state. */
    public static final class State extends MissingField {
        public static final State INSTANCE = new State();

        private State() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The address's postal code (US addresses). */
    public static final class PostalCode extends MissingField {
        public static final PostalCode INSTANCE = new PostalCode();

        private PostalCode() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The medical card's number. */
    public static final class MedicalCardNumber extends MissingField {
        public static final MedicalCardNumber INSTANCE = new MedicalCardNumber();

        private MedicalCardNumber() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The medical card's issue date. */
    public static final class MedicalCardIssuedDate extends MissingField {
        public static final MedicalCardIssuedDate INSTANCE = new MedicalCardIssuedDate();

        private MedicalCardIssuedDate() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The prescriber's licence number. */
    public static final class Note extends MissingField {
        public static final Note INSTANCE = new Note();

        private Note() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }
}
