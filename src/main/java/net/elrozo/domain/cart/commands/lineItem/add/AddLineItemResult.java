/*
 * Lists the results an add-line-item request can return, as cases under one abstract base. Each
 * case is a final class with a private constructor, so its INSTANCE is its only object. None
 * override equals, so a match against a value compares identity; it works because every path hands
 * out that same INSTANCE. DiscountTooLarge alone also has an outer field of the same name, so that
 * case can be written as a plain value.
 */
package net.elrozo.domain.cart.commands.lineItem.add;

public abstract class AddLineItemResult {
    /**
     * Nested cases chain through here with 0. The value sets nothing, and the call goes on to the
     * private constructor.
     */
    public AddLineItemResult(int i) {
        this();
    }

    private AddLineItemResult() {
    }

    /**
     * The add-product dialog's request carries a manual discount that would take the product's price below
     * zero (tkb's discount check); the dialog shows "cannot be discounted by that amount".
     */
    public static final class DiscountTooLarge extends AddLineItemResult {
        /**
         * This object is also what the outer DiscountTooLarge field holds. In that field's
         * initializer the qualified name resolves to the field before the type, and INSTANCE is
         * static, so the read lands here. The field and this INSTANCE are one object and match
         * under identity.
         */
        public static final DiscountTooLarge INSTANCE = new DiscountTooLarge();

        private DiscountTooLarge() {
            super(0);
        }
    }

    // The case under its own name as a value, as the dialog compares a failure with it
    // (CartAddProductDetailsDialogValidSave: `AddLineItemResult.DiscountTooLarge -> ...`); `is` still names the class.
    public static final DiscountTooLarge DiscountTooLarge = AddLineItemResult.DiscountTooLarge.INSTANCE;

    /**
     * This case, like each one after it, has no outer value field, so a value comparison must name
     * StockShortage.INSTANCE.
     */
    public static final class StockShortage extends AddLineItemResult {
        public static final StockShortage INSTANCE = new StockShortage();

        private StockShortage() {
            super(0);
        }
    }

    public static final class PriceMismatch extends AddLineItemResult {
        public static final PriceMismatch INSTANCE = new PriceMismatch();

        private PriceMismatch() {
            super(0);
        }
    }

    public static final class BundleConflict extends AddLineItemResult {
        public static final BundleConflict INSTANCE = new BundleConflict();

        private BundleConflict() {
            super(0);
        }
    }

    public static final class LimitExceeded extends AddLineItemResult {
        public static final LimitExceeded INSTANCE = new LimitExceeded();

        private LimitExceeded() {
            super(0);
        }
    }

    public static final class ExpiredOffer extends AddLineItemResult {
        public static final ExpiredOffer INSTANCE = new ExpiredOffer();

        private ExpiredOffer() {
            super(0);
        }
    }

    public static final class InvalidQuantity extends AddLineItemResult {
        public static final InvalidQuantity INSTANCE = new InvalidQuantity();

        private InvalidQuantity() {
            super(0);
        }
    }

    public static final class NotAllowed extends AddLineItemResult {
        public static final NotAllowed INSTANCE = new NotAllowed();

        private NotAllowed() {
            super(0);
        }
    }

    public static final class ProductUnavailable extends AddLineItemResult {
        public static final ProductUnavailable INSTANCE = new ProductUnavailable();

        private ProductUnavailable() {
            super(0);
        }
    }

    public static final class UnknownItem extends AddLineItemResult {
        public static final UnknownItem INSTANCE = new UnknownItem();

        private UnknownItem() {
            super(0);
        }
    }

    public static final class EmptyCart extends AddLineItemResult {
        public static final EmptyCart INSTANCE = new EmptyCart();

        private EmptyCart() {
            super(0);
        }
    }
}
