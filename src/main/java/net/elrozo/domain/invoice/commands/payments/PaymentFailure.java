/*
 * Reasons a payment check can fail, each a stateless singleton in INSTANCE; the private base
 * constructor limits subclasses to those nested here. PaymentPlanner.checkPayment wraps one of
 * them in a Failure, returning the first check that fails.
 */
package net.elrozo.domain.invoice.commands.payments;

public abstract class PaymentFailure {

    private PaymentFailure() {}

    /**
     * checkPayment gives this for a SpacerEntry with a blank body.
     */
    public static final class Declined extends PaymentFailure {

        public static final Declined INSTANCE = new Declined();

        private Declined() {}
    }

    /**
     * Given when all purchase-limit flags hold and the payload has no referenceId.
     */
    public static final class Expired extends PaymentFailure {

        public static final Expired INSTANCE = new Expired();

        private Expired() {}
    }

    /**
     * Given for an ItemDescription with a blank description.
     */
    public static final class Insufficient extends PaymentFailure {

        public static final Insufficient INSTANCE = new Insufficient();

        private Insufficient() {}
    }

    /**
     * Given when any of the three values of an ItemNote, AdyenOnlinePayment, ItemReferenceCode or
     * ItemAttribute is blank.
     */
    public static final class Duplicate extends PaymentFailure {

        public static final Duplicate INSTANCE = new Duplicate();

        private Duplicate() {}
    }

    /**
     * Given when store credit cannot cover a HeaderEntry.
     */
    public static final class Refused extends PaymentFailure {

        public static final Refused INSTANCE = new Refused();

        private Refused() {}
    }

    /**
     * Given for an ItemName with blank text or a negative number.
     */
    public static final class LimitExceeded extends PaymentFailure {

        public static final LimitExceeded INSTANCE = new LimitExceeded();

        private LimitExceeded() {}
    }

    /**
     * Given when the cart is not closed for edit.
     */
    public static final class Unsupported extends PaymentFailure {

        public static final Unsupported INSTANCE = new Unsupported();

        private Unsupported() {}
    }

    /**
     * Given for a nonzero amount against a total of zero or less.
     */
    public static final class Pending extends PaymentFailure {

        public static final Pending INSTANCE = new Pending();

        private Pending() {}
    }

    public static final class Voided extends PaymentFailure {

        public static final Voided INSTANCE = new Voided();

        private Voided() {}
    }

    public static final class Deferred extends PaymentFailure {

        public static final Deferred INSTANCE = new Deferred();

        private Deferred() {}
    }

    public static final class Disputed extends PaymentFailure {

        public static final Disputed INSTANCE = new Disputed();

        private Disputed() {}
    }

    public static final class Overdrawn extends PaymentFailure {

        public static final Overdrawn INSTANCE = new Overdrawn();

        private Overdrawn() {}
    }
}
