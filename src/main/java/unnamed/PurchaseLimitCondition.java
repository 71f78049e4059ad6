package unnamed;

/**
 * When a set of purchase limits applies to a customer (PurchaseLimit.conditions): by jurisdiction
 * (in or out of state), by default, by customer type (medical or not), by age
 * (MinimumAgeCondition, MaximumAgeCondition) or by limit type (LimitTypeCondition).
 */
public abstract class PurchaseLimitCondition {
    /** The kinds call this with the compiler's sealed-class marker, which is ignored. */
    protected PurchaseLimitCondition(int marker) {
    }

    /** A customer of the store's own jurisdiction. */
    public static final class InStateCondition extends PurchaseLimitCondition {
        public static final InStateCondition INSTANCE = new InStateCondition();

        private InStateCondition() {
            super(0);
        }

        @Override
        public String toString() {
            return "InStateCondition";
        }
    }

    /** A customer from outside the store's jurisdiction. */
    public static final class OutOfStateCondition extends PurchaseLimitCondition {
        public static final OutOfStateCondition INSTANCE = new OutOfStateCondition();

        private OutOfStateCondition() {
            super(0);
        }

        @Override
        public String toString() {
            return "OutOfStateCondition";
        }
    }

    /** Any customer (the default set). */
    public static final class DefaultCondition extends PurchaseLimitCondition {
        public static final DefaultCondition INSTANCE = new DefaultCondition();

        private DefaultCondition() {
            super(0);
        }

        @Override
        public String toString() {
            return "DefaultCondition";
        }
    }

    /** A medical customer. */
    public static final class MedCondition extends PurchaseLimitCondition {
        public static final MedCondition INSTANCE = new MedCondition();

        private MedCondition() {
            super(0);
        }

        @Override
        public String toString() {
            return "MedCondition";
        }
    }

    /** A customer who is not a medical customer. */
    public static final class NonMedCondition extends PurchaseLimitCondition {
        public static final NonMedCondition INSTANCE = new NonMedCondition();

        private NonMedCondition() {
            super(0);
        }

        @Override
        public String toString() {
            return "NonMedCondition";
        }
    }
}
