/*
 * invoke builds one lazy-list row and handles only variant 0; any other variant throws
 * IllegalStateException. For variant 0 it takes the line item at the given index, subtracts the
 * quantity already refunded on the CompletedInvoice to get what is still refundable, and looks up
 * this row's current selection. It then remembers three callbacks (change quantity, clear, toggle)
 * in that fixed slot order, keyed on the index and the callbacks, and passes everything to
 * ProductLineItem. The generic constructor fields get their concrete types only through the casts
 * made inside invoke.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.lazy.LazyItemScope;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Lazy list item content; {@link #variant} selects which item content is composed. */
public final class TaxGroupLambda implements Function4 {
    /**
     * Selects the switch branch in invoke; only 0 has a body.
     */
    public final byte variant;
    /**
     * Indexed by the lazy-list index, and each element is cast to LineItem2.
     */
    public final List items;
    /**
     * Cast to CompletedInvoice, whose refunds are summed per line.
     */
    public final Object source;
    /**
     * Captured by all three remembered callbacks and part of each one's invalidation check.
     */
    public final Function1 callback;
    /**
     * Used as the onQuantityChange function.
     */
    public final Object action;
    /**
     * A SnapshotStateList of RefundLineItem selections, searched by lineIndex.
     */
    public final Object state;
    /**
     * A SnapshotStateList of row states that the callbacks receive.
     */
    public final Object extraState;

    /**
     * The parameter order differs from the field order, with variant last.
     */
    public TaxGroupLambda(List items, Object source, Function1 callback, Object action, Object state, Object extraState, byte variant) {
        this.variant = variant;
        this.items = items;
        this.source = source;
        this.callback = callback;
        this.action = action;
        this.state = state;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Object extraState = this.extraState;
        Object source = this.source;
        List items = this.items;
        Object state = this.state;
        Object action = this.action;
        switch (variant) {
            case 0:
                {
                    SnapshotStateList rowStates = (SnapshotStateList) extraState;
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function1 onQuantityChange = (Function1) action;
                    SnapshotStateList selections = (SnapshotStateList) state;
                    // Change flags for the item scope (bits 1-2) and the index (bits 4-5)
                    int dirty;
                    // When the caller left the scope bits at zero, the composer is asked and 4
                    // (changed) or 2 (unchanged) is recorded; the index gets 32 or 16 the same
                    // way.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
                    // Skipping is possible only when the masked flags equal 146, meaning the bits
                    // for 2, 16 and 128 are set and bit 0 is clear; for example, dirty 18 masks to
                    // 18, so the body runs.
                    boolean mustCompose = (dirtyWithIndex & 0x93) != 146;
                    int forceBit = dirtyWithIndex & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustCompose, forceBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        LineItem2 lineItem = (LineItem2) items.get(index);
                        // Must stay paired with endReplaceGroup at the end of this branch.
                        composerImpl.startReplaceGroup(-505176358);
                        Iterable refunds = ((CompletedInvoice) source).refunds;
                        ArrayList refundedItems;
                        // With no refunds there is nothing to subtract, and the full line quantity
                        // is shown.
                        if (refunds != null) {
                            refundedItems = new ArrayList<>();
                            for (PartialRefund refund : (Iterable<PartialRefund>) refunds) {
                                CollectionsKt.addAll(refundedItems, refund.lineItems);
                            }
                        } else {
                            refundedItems = null;
                        }
                        Integer boxedIndex = index;
                        BigDecimal remaining = lineItem.quantity;
                        BigDecimal refundedQuantity;
                        if (refundedItems != null) {
                            // Earlier refunds of this line: by line index when recorded, else by item, code and unit amount
                            ArrayList matching = new ArrayList<>();
                            Iterator iterator = refundedItems.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                RefundedLineItem refunded = (RefundedLineItem) next;
                                Integer lineIndex = refunded.originalLineIndex;
                                boolean matches;
                                // A recorded line index decides the match alone, even if the
                                // catalog ids differ.
                                if (lineIndex != null) {
                                    matches = lineIndex.equals(boxedIndex);
                                } else if (refunded.catalogId.equals(lineItem.catalogId)) {
                                    String refundedCode = refunded.packageDetails;
                                    String code = lineItem.packageDetails;
                                    boolean sameCode;
                                    // Two null packageDetails count as the same code.
                                    if (refundedCode == null) {
                                        sameCode = code == null;
                                    } else if (code != null) {
                                        sameCode = refundedCode.equals(code);
                                    } else {
                                        sameCode = false;
                                    }
                                    if (sameCode) {
                                        // remaining still holds the full line quantity here.
                                        // Example: price 30 over quantity 3 is 10 per unit, which
                                        // matches a refund of 20 for 2. A null line unit matches
                                        // nothing.
                                        BigDecimal lineUnit = CheckoutSupportUtils.divideOrNull(CheckoutSupportUtils.absoluteValue(lineItem.soldAtPrice.value), CheckoutSupportUtils.absoluteValue(remaining));
                                        BigDecimal refundedUnit = CheckoutSupportUtils.divideOrNull(CheckoutSupportUtils.absoluteValue(refunded.amount.value), CheckoutSupportUtils.absoluteValue(refunded.quantity));
                                        matches = lineUnit != null && lineUnit.equals(refundedUnit);
                                    } else {
                                        matches = false;
                                    }
                                } else {
                                    matches = false;
                                }
                                if (matches) {
                                    matching.add(next);
                                }
                            }
                            // Matching quantities are summed as absolute values, and the total is
                            // zero when nothing matched.
                            refundedQuantity = BigDecimal.Companion.getZERO();
                            for (RefundedLineItem refunded : (ArrayList<RefundedLineItem>) matching) {
                                refundedQuantity = refundedQuantity.add(CheckoutSupportUtils.absoluteValue(refunded.quantity));
                            }
                        } else {
                            refundedQuantity = null;
                        }
                        if (refundedQuantity != null) {
                            // Remaining quantity, never below zero
                            BigDecimal difference = remaining.subtract(refundedQuantity);
                            remaining = BigDecimal.Companion.getZERO();
                            // Example: quantity 3 with 1 refunded leaves 2; with 5 refunded the
                            // difference is -2, so 0 is used.
                            if (difference.compareTo(remaining) >= 0) {
                                remaining = difference;
                            }
                        }
                        // The first selection whose lineIndex equals this row's index wins; if
                        // none does, selected is null.
                        Iterator selectionIterator = selections.iterator();
                        int position = 0;
                        RefundLineItem selected;
                        while (true) {
                            if (!selectionIterator.hasNext()) {
                                selected = null;
                                break;
                            }
                            int nextPosition = position + 1;
                            if (((RefundLineItem) selectionIterator.next()).lineIndex == index) {
                                selected = (RefundLineItem) selections.get(position);
                                break;
                            }
                            position = nextPosition;
                        }
                        // Null when the row has no selection.
                        BigDecimal selectedQuantity = selected != null ? selected.amount.value : null;
                        // Example: index bits 16 (unchanged) give 16^48 = 32, which is not above
                        // 32, and 16&48 is not 32, so indexChanged is false; bits 32 give 16, and
                        // the == 32 test makes it true.
                        int indexBits = dirtyWithIndex & 0x70 ^ 0x30;
                        boolean indexChanged = indexBits > 32 && composerImpl.changed(index) || (dirtyWithIndex & 0x30) == 32;
                        Function1 callback = this.callback;
                        // Uses | rather than || so every j call runs on each pass. The callback is
                        // rebuilt when index, callback or onQuantityChange changed, or when the
                        // slot holds Composer.Companion.getEmpty().
                        boolean quantityInvalid = indexChanged | composerImpl.changed(callback) | composerImpl.changed(onQuantityChange);
                        // Each remember block reads and writes the next slot in turn, so the three
                        // blocks must keep the same order on every composition.
                        Object rememberedQuantity = composerImpl.rememberedValue();
                        rememberQuantity: {
                            if (!quantityInvalid) {
                                if (rememberedQuantity != Composer.Companion.getEmpty()) {
                                    break rememberQuantity;
                                }
                            }
                            // The new callback captures the index, onQuantityChange, the
                            // selections, the callback and the row states.
                            AmountListUpdater quantityCallback = new AmountListUpdater(index, onQuantityChange, selections, this.callback, rowStates);
                            composerImpl.updateRememberedValue(quantityCallback);
                            rememberedQuantity = quantityCallback;
                        }
                        Function1 onQuantity = (Function1) rememberedQuantity;
                        // Each composer.changed call also stores its argument in its own slot, so
                        // the checks are run again for this block instead of reusing
                        // quantityInvalid.
                        boolean clearInvalid = (indexBits > 32 && composerImpl.changed(index) || (dirtyWithIndex & 0x30) == 32) | composerImpl.changed(callback) | composerImpl.changed(onQuantityChange);
                        Object rememberedClear = composerImpl.rememberedValue();
                        rememberClear: {
                            if (!clearInvalid) {
                                if (rememberedClear != Composer.Companion.getEmpty()) {
                                    break rememberClear;
                                }
                            }
                            RefundClearCallback clearCallback = new RefundClearCallback(index, onQuantityChange, selections, this.callback, rowStates);
                            composerImpl.updateRememberedValue(clearCallback);
                            rememberedClear = clearCallback;
                        }
                        Function0 onClear = (Function0) rememberedClear;
                        boolean toggleIndexChanged = indexBits > 32 && composerImpl.changed(index) || (dirtyWithIndex & 0x30) == 32;
                        // The toggle does not depend on onQuantityChange, so only the callback and
                        // the index invalidate it.
                        boolean toggleInvalid = composerImpl.changed(callback) | toggleIndexChanged;
                        Object rememberedToggle = composerImpl.rememberedValue();
                        rememberToggle: {
                            if (!toggleInvalid) {
                                if (rememberedToggle != Composer.Companion.getEmpty()) {
                                    break rememberToggle;
                                }
                            }
                            rememberedToggle = new ListItemSetAction(rowStates, index, callback, selections);
                            composerImpl.updateRememberedValue(rememberedToggle);
                        }
                        // Receives the line, the quantity still refundable, the selected amount or
                        // null, and the three remembered callbacks; the final 0 passes no change
                        // flags.
                        OrderComposablesKt.ProductLineItem(lineItem, remaining, selectedQuantity, onQuantity, onClear, (Function1) rememberedToggle, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Skipping moves past the group's slots, so later slots stay aligned with
                        // those stored earlier.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The tax group row variant (TaxGroupItem/TaxGroupState/TaxGroupRow) is constructed nowhere and its
                // classes exist nowhere: its lines stand in TaxGroupLambdaUnbuiltCases.java, out of the build.
                throw new IllegalStateException("TaxGroupLambda variant " + variant);
        }
    }
}
