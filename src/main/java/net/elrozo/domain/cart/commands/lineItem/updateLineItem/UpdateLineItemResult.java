/*
 * Lists the results of updating a line item as cases under one abstract base. Each case's private
 * constructor leaves its INSTANCE as the only object, and with no equals override, comparisons go
 * by identity. Seven outer fields expose those INSTANCE objects under the case names, so callers
 * can write a case as a value; QuantityUnchanged has no such field.
 */
package net.elrozo.domain.cart.commands.lineItem.updateLineItem;

public abstract class UpdateLineItemResult {
    // The cases under their own names as values, as the Kotlin callers compare a failure with them
    // (CartEditProductDetailsDialogOnValidSave1: `UpdateLineItemResult.OptionInvalid -> ...`); `is` still names the class.
    public static final OptionInvalid OptionInvalid = UpdateLineItemResult.OptionInvalid.INSTANCE;
    /**
     * Reading a nested INSTANCE while this class initializes starts the nested class's own
     * initialization. Its super(0) call runs against an outer class that the same thread is
     * already initializing, so the read completes instead of waiting.
     */
    public static final ItemLocked ItemLocked = UpdateLineItemResult.ItemLocked.INSTANCE;
    public static final QuantityTooHigh QuantityTooHigh = UpdateLineItemResult.QuantityTooHigh.INSTANCE;
    public static final PriceChanged PriceChanged = UpdateLineItemResult.PriceChanged.INSTANCE;
    public static final LineMissing LineMissing = UpdateLineItemResult.LineMissing.INSTANCE;
    public static final StockChanged StockChanged = UpdateLineItemResult.StockChanged.INSTANCE;
    public static final ItemRemoved ItemRemoved = UpdateLineItemResult.ItemRemoved.INSTANCE;

    /**
     * Nested cases chain through here with 0. The value is not stored, and the call forwards to
     * the private constructor.
     */
    public UpdateLineItemResult(int i) {
        this();
    }

    private UpdateLineItemResult() {
    }

    /**
     * This is the only case without an outer value field, so a value comparison must name
     * QuantityUnchanged.INSTANCE.
     */
    public static final class QuantityUnchanged extends UpdateLineItemResult {
        public static final QuantityUnchanged INSTANCE = new QuantityUnchanged();

        private QuantityUnchanged() {
            super(0);
        }
    }

    public static final class QuantityTooHigh extends UpdateLineItemResult {
        public static final QuantityTooHigh INSTANCE = new QuantityTooHigh();

        private QuantityTooHigh() {
            super(0);
        }
    }

    public static final class ItemLocked extends UpdateLineItemResult {
        public static final ItemLocked INSTANCE = new ItemLocked();

        private ItemLocked() {
            super(0);
        }
    }

    public static final class StockChanged extends UpdateLineItemResult {
        public static final StockChanged INSTANCE = new StockChanged();

        private StockChanged() {
            super(0);
        }
    }

    public static final class OptionInvalid extends UpdateLineItemResult {
        public static final OptionInvalid INSTANCE = new OptionInvalid();

        private OptionInvalid() {
            super(0);
        }
    }

    public static final class ItemRemoved extends UpdateLineItemResult {
        public static final ItemRemoved INSTANCE = new ItemRemoved();

        private ItemRemoved() {
            super(0);
        }
    }

    public static final class LineMissing extends UpdateLineItemResult {
        public static final LineMissing INSTANCE = new LineMissing();

        private LineMissing() {
            super(0);
        }
    }

    public static final class PriceChanged extends UpdateLineItemResult {
        public static final PriceChanged INSTANCE = new PriceChanged();

        private PriceChanged() {
            super(0);
        }
    }

}
