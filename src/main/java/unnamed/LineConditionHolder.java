/*
 * Each of the five condition kinds here that carry no values (NoneOption, NoSalePricing,
 * NoTierPricing, NoGroupPricing, NoManualLineDiscount) is a final nested class with one shared
 * object. Each compares equal to any object of its own class, hashes as the hash of its own name
 * string and prints that name, so equals, hashCode and toString agree. Every subclass reaches the
 * base through the public int constructor, which chains to the private one.
 */
package unnamed;

/**
 * A promotion's line-level condition, one node of a condition tree (PromotionConditionMapper, PromotionConditionMapper2).
 * Each singleton subclass has a private constructor and one shared INSTANCE; the composites and
 * the conditions that carry values are separate classes extending this one.
 */
public abstract class LineConditionHolder {
    public static final class NoneOption extends LineConditionHolder {
        /**
         * The only object this class creates; its constructor is private, so code outside the
         * enclosing class cannot make another.
         */
        public static final NoneOption INSTANCE = new NoneOption();

        private NoneOption() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            // The class is final, so instanceof here means exactly this class; this matches even a
            // second object made some other way.
            return this == obj || obj instanceof NoneOption;
        }

        @Override
        public final int hashCode() {
            // String.hashCode is fixed by the language, so this value is the same in every run and
            // for every equal object, as equals requires.
            return "NoneOption".hashCode();
        }

        @Override
        public final String toString() {
            return "NoneOption";
        }
    }

    public static final class NoSalePricing extends LineConditionHolder {
        public static final NoSalePricing INSTANCE = new NoSalePricing();

        private NoSalePricing() {
            // Passes through the public int constructor; the 0 is dropped there.
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof NoSalePricing;
        }

        @Override
        public final int hashCode() {
            return "NoSalePricing".hashCode();
        }

        @Override
        public final String toString() {
            return "NoSalePricing";
        }
    }

    public static final class NoTierPricing extends LineConditionHolder {
        public static final NoTierPricing INSTANCE = new NoTierPricing();

        private NoTierPricing() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof NoTierPricing;
        }

        @Override
        public final int hashCode() {
            return "NoTierPricing".hashCode();
        }

        @Override
        public final String toString() {
            return "NoTierPricing";
        }
    }

    public static final class NoGroupPricing extends LineConditionHolder {
        public static final NoGroupPricing INSTANCE = new NoGroupPricing();

        private NoGroupPricing() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof NoGroupPricing;
        }

        @Override
        public final int hashCode() {
            return "NoGroupPricing".hashCode();
        }

        @Override
        public final String toString() {
            return "NoGroupPricing";
        }
    }

    public static final class NoManualLineDiscount extends LineConditionHolder {
        public static final NoManualLineDiscount INSTANCE = new NoManualLineDiscount();

        private NoManualLineDiscount() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof NoManualLineDiscount;
        }

        @Override
        public final int hashCode() {
            return "NoManualLineDiscount".hashCode();
        }

        @Override
        public final String toString() {
            return "NoManualLineDiscount";
        }
    }

    /**
     * Only code inside LineConditionHolder can call this directly.
     */
    private LineConditionHolder() {
    }

    /** The argument is ignored; subclasses pass 0 to reach the private no-argument constructor. */
    public LineConditionHolder(int i) {
        // The int is never stored or read.
        this();
    }
}
