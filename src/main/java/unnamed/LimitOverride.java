package unnamed;

/**
 * How a gauge's limit may be overridden (GaugePurchaseLimit.override): not at all, by the smallest
 * positive equivalent the traceability system allows, by the customer's own gram limit, or by the
 * limit Metrc reports.
 */
public abstract class LimitOverride {
    /** The kinds call this with the compiler's sealed-class marker, which is ignored. */
    protected LimitOverride(int marker) {
    }

    /** The template's limit stands ("None", or no override). */
    public static final class NoLimitOverride extends LimitOverride {
        public static final NoLimitOverride INSTANCE = new NoLimitOverride();

        private NoLimitOverride() {
            super(0);
        }

        @Override
        public String toString() {
            return "NoLimitOverride";
        }
    }

    /** The smallest positive equivalent amount ("SmallestPositiveEquivalency"). */
    public static final class SmallestPositiveLimitOverride extends LimitOverride {
        public static final SmallestPositiveLimitOverride INSTANCE = new SmallestPositiveLimitOverride();

        private SmallestPositiveLimitOverride() {
            super(0);
        }

        @Override
        public String toString() {
            return "SmallestPositiveLimitOverride";
        }
    }

    /** The customer's own gram limit ("GramLimit"). */
    public static final class GramLimitOverride extends LimitOverride {
        public static final GramLimitOverride INSTANCE = new GramLimitOverride();

        private GramLimitOverride() {
            super(0);
        }

        @Override
        public String toString() {
            return "GramLimitOverride";
        }
    }

    /** The limit Metrc reports ("Metrc"). */
    public static final class MetrcLimitOverride extends LimitOverride {
        public static final MetrcLimitOverride INSTANCE = new MetrcLimitOverride();

        private MetrcLimitOverride() {
            super(0);
        }

        @Override
        public String toString() {
            return "MetrcLimitOverride";
        }
    }
}
