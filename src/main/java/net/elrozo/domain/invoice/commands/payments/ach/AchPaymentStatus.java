/*
 * Models a payment status as five singleton kinds, First through Fifth, none of which holds data.
 * Each kind is a final nested subclass with a private constructor, and its only object is built in
 * its static block and exposed as INSTANCE. The outer class adds readable aliases that point at
 * those same objects. Through InitializationError, every kind can be used wherever that type is
 * accepted. No kind overrides equals or hashCode, so comparison is by identity.
 */
package net.elrozo.domain.invoice.commands.payments.ach;

public abstract class AchPaymentStatus implements InitializationError {

    public static final class First extends AchPaymentStatus {

        public static final First INSTANCE;

        private First() {
            super(0);
        }

        static {
            // Runs once, on first use of First; because the constructor is private, INSTANCE is
            // the only First there is.
            First instance = new First();
            INSTANCE = instance;
        }
    }

    public static final class Second extends AchPaymentStatus {

        public static final Second INSTANCE;

        private Second() {
            super(0);
        }

        static {
            Second instance = new Second();
            INSTANCE = instance;
        }
    }

    public static final class Third extends AchPaymentStatus {

        public static final Third INSTANCE;

        private Third() {
            super(0);
        }

        static {
            Third instance = new Third();
            INSTANCE = instance;
        }
    }

    public static final class Fourth extends AchPaymentStatus {

        public static final Fourth INSTANCE;

        private Fourth() {
            super(0);
        }

        static {
            Fourth instance = new Fourth();
            INSTANCE = instance;
        }
    }

    public static final class Fifth extends AchPaymentStatus {

        public static final Fifth INSTANCE;

        private Fifth() {
            super(0);
        }

        static {
            Fifth instance = new Fifth();
            INSTANCE = instance;
        }
    }


    // constructors

    private AchPaymentStatus() {

    }

    // The argument is unused; subclasses pass 0.
    public AchPaymentStatus(int marker) {
        this();
    }

    // The kinds under the names the ACH flow reads them by (in the order InitializePaymentCoroutine lists them).
    public static final AchPaymentStatus Failed = First.INSTANCE;
    /**
     * Error, like each alias, is the very object in Second.INSTANCE, so an == test against either
     * name gives the same answer.
     */
    public static final AchPaymentStatus Error = Second.INSTANCE;
    public static final AchPaymentStatus PartnerError = Third.INSTANCE;
    public static final AchPaymentStatus ExternalIdTaken = Fourth.INSTANCE;
    public static final AchPaymentStatus InternalError = Fifth.INSTANCE;
}
