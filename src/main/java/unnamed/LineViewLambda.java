/*
 * Holds one cart line row's call arguments so the row can be redrawn later: invoke hands the
 * stored line, maps and discount type code back to CheckoutCartContentV2ViewKt.LineView together
 * with the composer it receives and the stored change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a cart line's row (CheckoutCartContentV2ViewKt.LineView, kind 1): recomposes it with the arguments of the call that stored it and
 * the caller's change flags.
 */
public final class LineViewLambda implements Function2 {
    public final RecordBase cartItem;
    public final Map catalogItems;
    public final Map itemPrices;
    public final SingletonBase discountTypeCode;
    public final Map discounts;
    public final Map cartLineFlags;
    /**
     * The change flags from the original call; invoke derives the flags for the repeated call from
     * these, not from its own second argument.
     */
    public final int changed;
    public final byte kind;

    public LineViewLambda(RecordBase cartItem, Map catalogItems, Map itemPrices, SingletonBase discountTypeCode, Map discounts, Map cartLineFlags, int changed, byte kind) {
        this.cartItem = cartItem;
        this.catalogItems = catalogItems;
        this.itemPrices = itemPrices;
        this.discountTypeCode = discountTypeCode;
        this.discounts = discounts;
        this.cartLineFlags = cartLineFlags;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // ORs 1 into the stored flags before RecomposeFlags.update, so stored flags of 6 reach it
        // as 7.
        CheckoutCartContentV2ViewKt.LineView(this.cartItem, this.catalogItems, this.itemPrices, this.discountTypeCode, this.discounts, this.cartLineFlags, (Composer) composerArg, RecomposeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
