/*
 * Models a transfer status as five singleton kinds, First through Fifth, each a final nested
 * subclass whose only object is made in its static block and kept in INSTANCE. The outer class
 * also publishes named aliases for those same objects. None of the kinds carries data or overrides
 * equals, so matching is by identity or instanceof.
 */
package net.elrozo.domain.invoice.commands.payments.ach;

public abstract class AchTransferStatus {

    public static final class First extends AchTransferStatus {

        public static final First INSTANCE;

        private First() {
            super(0);
        }

        static {
            First instance = new First();
            INSTANCE = instance;
        }
    }

    public static final class Second extends AchTransferStatus {

        public static final Second INSTANCE;

        private Second() {
            super(0);
        }

        static {
            Second instance = new Second();
            INSTANCE = instance;
        }
    }

    public static final class Third extends AchTransferStatus {

        public static final Third INSTANCE;

        private Third() {
            super(0);
        }

        static {
            Third instance = new Third();
            INSTANCE = instance;
        }
    }

    public static final class Fourth extends AchTransferStatus {

        public static final Fourth INSTANCE;

        private Fourth() {
            super(0);
        }

        static {
            Fourth instance = new Fourth();
            INSTANCE = instance;
        }
    }

    public static final class Fifth extends AchTransferStatus {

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

    private AchTransferStatus() {

    }

    // The argument is unused; subclasses pass 0.
    public AchTransferStatus(int marker) {
        // Only chains to the private no-argument constructor, which does nothing, so building a
        // kind has no side effect.
        this();
    }

    // The kinds under the names the ACH flow reads them by (in the order InitializePaymentCoroutine lists them).
    public static final AchTransferStatus CommunicationError = First.INSTANCE;
    /**
     * Failed here is a different object from AchPaymentStatus.Failed: the two aliases share a name
     * but belong to unrelated types.
     */
    public static final AchTransferStatus Failed = Second.INSTANCE;
    public static final AchTransferStatus Cancelled = Third.INSTANCE;
    public static final AchTransferStatus Timeout = Fourth.INSTANCE;
    public static final AchTransferStatus TimeoutWithPayLinkCancel = Fifth.INSTANCE;
}
