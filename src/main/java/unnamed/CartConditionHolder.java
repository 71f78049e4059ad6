/*
 * Defines the base type of the cart-level promotion conditions, with six value-free conditions as
 * nested singletons. Each singleton compares, hashes and prints by its own simple name. Any two
 * references to the same kind are therefore equal and hash alike, so callers can test a condition
 * by identity with INSTANCE or with equals.
 */
package unnamed;

/**
 * A promotion's cart-level condition, one node of a condition tree (PromotionConditionMapper, PromotionConditionMapper2).
 * Each singleton subclass has a private constructor and one shared INSTANCE; the composites and
 * the conditions that carry values are separate classes extending this one.
 */
public abstract class CartConditionHolder {
    public static final class None extends CartConditionHolder {
        /**
         * Created once when the class initializes; the constructor is private, so code outside
         * this file can only obtain INSTANCE.
         */
        public static final None INSTANCE = new None();

        private None() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity is checked first, then the type; a null obj fails the instanceof and gives
            // false.
            return this == obj || obj instanceof None;
        }

        @Override
        public final int hashCode() {
            // Every instance of this kind is equal, so one constant hash keeps the equals and
            // hashCode contract; String.hashCode is fixed, so the value is the same in every run.
            return "None".hashCode();
        }

        @Override
        public final String toString() {
            return "None";
        }
    }

    public static final class MedCustomer extends CartConditionHolder {
        public static final MedCustomer INSTANCE = new MedCustomer();

        private MedCustomer() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof MedCustomer;
        }

        @Override
        public final int hashCode() {
            return "MedCustomer".hashCode();
        }

        @Override
        public final String toString() {
            return "MedCustomer";
        }
    }

    public static final class RecCustomer extends CartConditionHolder {
        /**
         * Follows the same pattern as MedCustomer, but the two are distinct types, so
         * MedCustomer.INSTANCE.equals(RecCustomer.INSTANCE) is false.
         */
        public static final RecCustomer INSTANCE = new RecCustomer();

        private RecCustomer() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof RecCustomer;
        }

        @Override
        public final int hashCode() {
            return "RecCustomer".hashCode();
        }

        @Override
        public final String toString() {
            return "RecCustomer";
        }
    }

    public static final class CustomerNotInPricingGroup extends CartConditionHolder {
        public static final CustomerNotInPricingGroup INSTANCE = new CustomerNotInPricingGroup();

        private CustomerNotInPricingGroup() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof CustomerNotInPricingGroup;
        }

        @Override
        public final int hashCode() {
            return "CustomerNotInPricingGroup".hashCode();
        }

        @Override
        public final String toString() {
            // The printed name is the same string that hashCode hashes, so the printed form and
            // the hash stay in step.
            return "CustomerNotInPricingGroup";
        }
    }

    /**
     * Each nested class is final, so the instanceof in equals matches exactly this kind and never
     * a subtype.
     */
    public static final class NoInvoiceLevelDiscountOnCart extends CartConditionHolder {
        public static final NoInvoiceLevelDiscountOnCart INSTANCE = new NoInvoiceLevelDiscountOnCart();

        private NoInvoiceLevelDiscountOnCart() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof NoInvoiceLevelDiscountOnCart;
        }

        @Override
        public final int hashCode() {
            return "NoInvoiceLevelDiscountOnCart".hashCode();
        }

        @Override
        public final String toString() {
            return "NoInvoiceLevelDiscountOnCart";
        }
    }

    public static final class NoLoyaltyDiscountOnCart extends CartConditionHolder {
        public static final NoLoyaltyDiscountOnCart INSTANCE = new NoLoyaltyDiscountOnCart();

        private NoLoyaltyDiscountOnCart() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof NoLoyaltyDiscountOnCart;
        }

        @Override
        public final int hashCode() {
            return "NoLoyaltyDiscountOnCart".hashCode();
        }

        @Override
        public final String toString() {
            return "NoLoyaltyDiscountOnCart";
        }
    }

    /**
     * Only this class and its nested classes can reach this constructor directly; other subclasses
     * chain through the int constructor.
     */
    private CartConditionHolder() {
    }

    /** The argument is ignored; subclasses pass 0 to reach the private no-argument constructor. */
    public CartConditionHolder(int i) {
        this();
    }
}
