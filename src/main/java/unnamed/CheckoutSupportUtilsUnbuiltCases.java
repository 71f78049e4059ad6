// Members moved whole and unchanged out of CheckoutSupportUtils (as for ComposeHelpers2's composables): called by
// nothing (`grep -rn "CheckoutSupportUtils\.<name>"` and their unqualified uses: none outside this file; ConfirmationDialog and
// GiftCardRefundForm only by ComposableInvoker, which nothing constructs) and calling classes that exist nowhere: the account
// activity helpers (AccountActivity, TransactionRecord, TimestampValue, AccountMath), the invoice totals over InvoiceData/LineItem/
// ItemTax/LineItemStatus/DiscountAllocation/Multiplier, getTaxOrder's PrimaryTaxEntry/SecondaryTaxEntry/TertiaryTaxEntry, the
// dialogs' DialogOptions/DialogContentLambda/MultiRestartLambda/ActionDialogContent/ActionDialogRestart, the gift card refund
// form's GiftCardRefundHandler/Money/NodeApplier, ViewGroupCallback, StringListSource. This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.graphics.PointF;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import com.dorlelia.pos.checkout.paymentselection.CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$3;
import com.dorlelia.pos.checkout.paymentselection.CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$4;
import com.dorlelia.pos.checkout.paymentselection.CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$5;
import com.dorlelia.pos.fragments.consoles.refunds.GiftCardRefundHandler;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.datetime.LocalDateTime;
import net.elrozo.domain.completedInvoice.model.InvoiceType;
import net.elrozo.domain.completedInvoice.model.PricingScheme;
import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members and declares no fields, so no method keeps state between calls in this
 * class. Being abstract, it is not instantiated directly, and each method works from its arguments
 * plus the static theme and helper singletons it reads.
 */
abstract class CheckoutSupportUtilsUnbuiltCases {
    /**
     * Walks the view tree depth-first and calls back for each FragmentContainerView it meets. Once
     * a container is found, its own children are not searched, so containers nested inside it are
     * never reported. If the root itself is a container, the callback runs once, for it alone.
     * Recursion depth equals the nesting depth of the ViewGroups.
     */
    public static final void forEachFragmentContainer(ViewGroup group, ViewGroupCallback callback) {
        if (group instanceof FragmentContainerView) {
            callback.invoke(group);
            return;
        }
        // The child count is read once before the loop, so the loop bounds come from the group as
        // it stood when its turn began.
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = group.getChildAt(index);
            // The getClass call throws NullPointerException if getChildAt hands back null, rather
            // than skipping that index.
            childAt.getClass();
            // Only ViewGroups are descended into, because a leaf view cannot hold a container.
            if (childAt instanceof ViewGroup) {
                forEachFragmentContainer((ViewGroup) childAt, callback);
            }
        }
    }

    /**
     * Copies the source's values into a new String array sized by toArray, so an empty list yields
     * an empty array. The cast means only StringListValue sources work; any other StringListSource
     * fails with ClassCastException.
     */
    public static final String[] toStringArray(StringListSource source) {
        source.getClass();
        return (String[]) ((Collection) ((StringListValue) source).values).toArray(new String[0]);
    }

    /**
     * Converts the timestamp that AccountMath.firstRecordTime picks from the account's records.
     * Because of the getClass check on the converted result, a null timestamp ends in
     * NullPointerException, so callers get a value or an exception, never null.
     */
    public static final LocalDateTime getFirstRecordTime(AccountActivity activity) {
        activity.getClass();
        TimestampValue timestamp = AccountMath.firstRecordTime(activity.account.records);
        LocalDateTime time;
        if (timestamp != null) {
            time = timestamp.toLocalDateTime();
        } else {
            time = null;
        }
        time.getClass();
        return time;
    }

    /**
     * Finds the greatest mapped timestamp with a running maximum. On ties the first one seen
     * stays, since only a strict compareTo below zero replaces it. Example: 10:00, 12:00 and 11:00
     * give 12:00. With no transactions it falls back to getFirstRecordTime, which then decides the
     * result or throws.
     */
    public static final LocalDateTime getLatestTransactionTime(AccountActivity activity) {
        activity.getClass();
        Iterator iterator = activity.transactions.iterator();
        TimestampValue latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            // Each transaction goes through TransactionMapper.toEntry before its timestamp is
            // read, the same mapping getBalance uses for amounts.
            latest = TransactionMapper.toEntry((TransactionRecord) iterator.next()).timestamp;
            while (iterator.hasNext()) {
                TimestampValue candidate = TransactionMapper.toEntry((TransactionRecord) iterator.next()).timestamp;
                if (latest.compareTo(candidate) < 0) {
                    latest = candidate;
                }
            }
        }
        if (latest != null) {
            return latest.toLocalDateTime();
        }
        return getFirstRecordTime(activity);
    }

    /**
     * Reads the order field from whichever of the three TaxEntry kinds the argument is. The three
     * checks form a closed set that getTaxName and getTaxId repeat, so a new kind has to be
     * handled in all three methods together.
     */
    public static final int getTaxOrder(TaxEntry tax) {
        tax.getClass();
        if (tax instanceof PrimaryTaxEntry) {
            return ((PrimaryTaxEntry) tax).order;
        }
        if (tax instanceof SecondaryTaxEntry) {
            return ((SecondaryTaxEntry) tax).order;
        }
        if (tax instanceof TertiaryTaxEntry) {
            return ((TertiaryTaxEntry) tax).order;
        }
        // Reached only for a kind outside the three; 0 is the result only if noWhenBranchMatched
        // returns normally.
        Unreachable.noWhenBranchMatched();
        return 0;
    }

    /**
     * The balance is the account's base balance plus the signed sum of every mapped transaction
     * amount. Example: base 10 with transactions of 5 and -3 gives 12. Transactions are not
     * filtered, so each one counts whatever its kind.
     */
    public static final Money getBalance(AccountActivity activity) {
        activity.getClass();
        Money base = AccountMath.baseBalance(activity.account);
        Iterable transactions = activity.transactions;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        // Summing starts from ZERO, so an empty transaction list leaves the base balance
        // unchanged.
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (TransactionRecord transaction : (Iterable<TransactionRecord>) transactions) {
            total = total.add(TransactionMapper.toEntry(transaction).amount.value);
        }
        return base.plus(new Money(total));
    }

    /**
     * The amount due is the taxed total minus the sum of all payment amounts. Example: taxed total
     * 108 with payments of 50 and 20 gives 38. Payments above the total give a negative result
     * rather than being clamped at zero. Each call recomputes the taxed total from scratch.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getAmountDue(InvoiceData invoice) {
        invoice.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal taxedTotal = getTaxedTotal(invoice);
        Iterable payments = invoice.payments;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal paid = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (PaymentEntry payment : (Iterable<PaymentEntry>) payments) {
            paid = paid.add(payment.amount.value);
        }
        return taxedTotal.subtract(paid);
    }

    /**
     * Sums the amounts of the item taxes, across all line items, whose taxId equals uuid and that
     * are not inclusive. Example: two items each carrying a 4.00 exclusive tax with this id, plus
     * one 2.00 inclusive tax with the same id, give 8.00. No match gives ZERO.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getExclusiveTaxAmount(InvoiceData invoice,
            Uuid uuid) {
        invoice.getClass();
        uuid.getClass();
        Iterable items = invoice.items;
        ArrayList allTaxes = new ArrayList<>();
        for (LineItem item : (Iterable<LineItem>) items) {
            // Flattens every item's taxes into one list, in item order and then in each item's tax
            // order.
            ListAdders.addAll(allTaxes, item.taxes);
        }
        ArrayList matching = new ArrayList<>();
        for (Object element : allTaxes) {
            Object candidate;
            Object kept = candidate = element;
            ItemTax tax = (ItemTax) candidate;
            // Intrinsics.areEqual uses equals and copes with a null taxId. Since uuid was
            // null-checked above, a null taxId simply never matches.
            if (Intrinsics.areEqual(tax.taxId, uuid) && !tax.inclusive) {
                matching.add(kept);
            }
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (ItemTax tax : (ArrayList<ItemTax>) matching) {
            total = total.add(tax.amount.value);
        }
        return total;
    }

    /**
     * Returns true for the five Included status kinds and false for the three Excluded kinds. This
     * is the same split getQuantityMultiplier makes when it maps Included to 1 and Excluded to 0,
     * so the two methods have to change together.
     */
    public static final boolean isCountedStatus(LineItem item) {
        item.getClass();
        LineItemStatus status = item.status;
        if (!(status instanceof LineItemStatus.IncludedPrimary) && !(status instanceof LineItemStatus.IncludedSecondary)
                && !(status instanceof LineItemStatus.IncludedQuaternary)
                && !(status instanceof LineItemStatus.IncludedQuinary)
                && !(status instanceof LineItemStatus.IncludedTertiary)) {
            if (!(status instanceof LineItemStatus.ExcludedPrimary)
                    && !(status instanceof LineItemStatus.ExcludedSecondary)
                    && !(status instanceof LineItemStatus.ExcludedTertiary)) {
                // A status outside all eight kinds goes to noWhenBranchMatched; if that call
                // returns, the item counts as not counted.
                Unreachable.noWhenBranchMatched();
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the latest status record exists, its status is Open or Pending, and
     * the balance from getBalance is strictly above zero. A missing record, a null status,
     * Inactive or Cancelled all give false without computing the balance. Example: Open with
     * balance 0 gives false; Pending with 0.01 gives true.
     */
    public static final boolean hasPositiveBalance(AccountActivity activity) {
        activity.getClass();
        StatusRecord record = AccountMath.latestStatusRecord(activity.account.records);
        if (record != null) {
            RecordStatus status = record.status;
            if (status != null && !(status instanceof InactiveStatus) && !(status instanceof CancelledStatus)) {
                if (status instanceof OpenStatus || status instanceof PendingStatus) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal balance = getBalance(activity).value;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    if (balance.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) > 0) {
                        return true;
                    }
                } else {
                    // Any other non-null status kind reaches noWhenBranchMatched and then falls
                    // through to false.
                    Unreachable.noWhenBranchMatched();
                }
            }
        }
        return false;
    }

    /**
     * Adds up only CouponAdjustment amounts over every line item; other adjustment kinds
     * contribute ZERO. Item status is not consulted, so coupons on excluded items still count.
     * Example: item A with a coupon of -2 and a manual adjustment of -5, and item B with a coupon
     * of -3, give -5.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getCouponAdjustmentTotal(InvoiceData invoice) {
        invoice.getClass();
        Iterable items = invoice.items;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (LineItem item : (Iterable<LineItem>) items) {
            Iterable adjustments = item.adjustments;
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            // Each item gets its own running sum, which is then added to the invoice total; an
            // item with no adjustments contributes ZERO.
            com.ionspin.kotlin.bignum.decimal.BigDecimal itemTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (AdjustmentBase adjustment : (Iterable<AdjustmentBase>) adjustments) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
                if (adjustment instanceof CouponAdjustment) {
                    amount = ((CouponAdjustment) adjustment).amount.value;
                } else {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    amount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                }
                itemTotal = itemTotal.add(amount);
            }
            total = total.add(itemTotal);
        }
        return total;
    }

    /**
     * Scores how well an allocation fits a line. A pinned lineIndex that differs from this line
     * scores Integer.MAX_VALUE, and a matching pin scores 0 without looking at prices. When
     * unpinned, equal absolute price and amount score 0, equal absolute unit prices score 1, and
     * anything else scores 2. That includes a null from either divideOrNull call.
     */
    public static final int allocationMatchScore(int lineIndex, LineItem item, DiscountAllocation allocation) {
        Number allocatedLine = allocation.lineIndex;
        if (allocatedLine != null) {
            if (allocatedLine.intValue() != lineIndex) {
                return Integer.MAX_VALUE;
            }
        } else {
            com.ionspin.kotlin.bignum.decimal.BigDecimal itemPrice = absoluteValue(item.price.value);
            com.ionspin.kotlin.bignum.decimal.BigDecimal allocationAmount = absoluteValue(allocation.amount.value);
            // Example: item price -20 for quantity 2 against an allocation of 10 for quantity 1.
            // The totals, 20 and 10, differ, but both unit prices come to 10, so the score is 1.
            if (!itemPrice.equals(allocationAmount)) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal itemUnitPrice = divideOrNull(itemPrice,
                        absoluteValue(item.quantity));
                com.ionspin.kotlin.bignum.decimal.BigDecimal allocationUnitPrice = divideOrNull(allocationAmount,
                        absoluteValue(allocation.quantity));
                if (itemUnitPrice != null && allocationUnitPrice != null
                        && itemUnitPrice.equals(allocationUnitPrice)) {
                    return 1;
                }
                return 2;
            }
        }
        return 0;
    }

    /**
     * A restartable composable. It records which of its six parameters changed in a dirty mask,
     * draws the themed dialog only when something changed or the composer requires it, and
     * registers a restart lambda that calls it again with the same arguments. Only title and
     * onConfirm are null-checked up front.
     */
    public static final void ConfirmationDialog(Callback2 title, Callback2 content, Callback0 onConfirm,
            Callback0 onDismiss, String confirmLabel, DialogOptions options, Composer composerRef,
            int changedFlags) {
        title.getClass();
        onConfirm.getClass();
        Composer composer = (Composer) composerRef;
        // The group key is a fixed constant the runtime matches stored groups by. Changing it
        // makes existing state for this call look like a new group.
        composer.startRestartGroup(1276668866);
        int dirty;
        // Each parameter owns three bits of changedFlags, starting at bit 1: title uses mask 6,
        // content 0x30, onConfirm 0x180, onDismiss 0xc00 and confirmLabel 0x6000. When the caller
        // left a slot at zero, the composer is asked, and the slot becomes 4 for changed or 2 for
        // same, shifted to that parameter's position.
        if ((changedFlags & 6) == 0) {
            // The lambdas are compared by instance identity with changedInstance, while the label
            // string below is compared with changed, by equality.
            dirty = (composer.changedInstance(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Or-ing in 0x1b0000 sets both lower bits of the two slots above confirmLabel. The options
        // slot and the one after it therefore always read as unchanged in the skip test below.
        int dirtyFull = ((changedFlags & 0x6000) == 0 ? dirty | (composer.changed(confirmLabel) ? 16384 : 8192)
                : dirty) | 0x1b0000;
        DialogOptions resolvedOptions;
        // 0x92493 keeps the force bit and the lower bit of each slot. The masked value equals
        // 599186 (0x92492) only when every slot has that bit set, meaning same or static, and
        // force is clear. Example: a changed title puts 4 in its slot, bit 1 is clear, the values
        // differ, and the first argument is true.
        if (composer.shouldExecute((0x92493 & dirtyFull) != 599186, dirtyFull & 1)) {
            // On an executed pass, options is replaced by new DialogOptions(7); on a skipped pass,
            // the caller's options are kept. Whichever was used goes to the restart lambda, so the
            // next recomposition starts from the same value.
            resolvedOptions = new DialogOptions(7);
            CompositionMarker marker = ComposeDebug.MARKER;
            // The dialog body is a composableLambda with its own fixed key that captures every
            // argument and the resolved options. It is rendered inside ThemeWrapper.theme with
            // flags 6.
            ThemeWrapper.theme(LayoutUtils.composableLambda(908780745,
                    new DialogContentLambda(onDismiss, onConfirm, resolvedOptions, title, content, confirmLabel),
                    composer), composer, 6);
        } else {
            // When the body is skipped, skipToGroupEnd keeps what the previous composition emitted
            // for this group, so the slot table stays aligned with the skipped content.
            composer.skipToGroupEnd();
            resolvedOptions = options;
        }
        // endRestartGroup yields null when nothing read in the group can invalidate it. Otherwise
        // the registered lambda re-invokes this function with the original changedFlags, not the
        // computed dirty bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiRestartLambda(title, content, onConfirm, onDismiss, confirmLabel, resolvedOptions,
                    changedFlags));
        }
    }

    /**
     * Uses the same restart pattern as ConfirmationDialog with two parameters. messageRes is
     * compared as an int with changed and onDismiss by instance, and the body draws
     * ActionDialogContent inside the theme.
     */
    public static final void ActionDialog(int messageRes, Callback0 onDismiss, Composer composerRef,
            int changedFlags) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-354697621);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(messageRes) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and the lower bits of both slots. 18 (0x12) means both
        // slots read same and force is clear, which is the only case in which the body may be
        // skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            ThemeWrapper.theme(LayoutUtils.composableLambda(-125363196,
                    new ActionDialogContent(onDismiss, messageRes, (byte) 1), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda takes messageRes, the original changedFlags and onDismiss, so a
            // recomposition repeats this exact call.
            scope.updateScope(new ActionDialogRestart(messageRes, changedFlags, onDismiss));
        }
    }

    /**
     * The net price is the item's price plus every adjustment amount, each added with its own
     * sign, across six recognised kinds. Example: price 100 with a manual adjustment of -10 and a
     * coupon of -5 gives 85. An adjustment of any other kind stops at noWhenBranchMatched, and the
     * method then returns null.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getNetPrice(LineItem item) {
        item.getClass();
        Iterable adjustments = item.adjustments;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (AdjustmentBase adjustment : (Iterable<AdjustmentBase>) adjustments) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
            if (adjustment instanceof ManualDiscountAdjustment) {
                amount = ((ManualDiscountAdjustment) adjustment).amount.value;
            } else if (adjustment instanceof PromotionAdjustment) {
                amount = ((PromotionAdjustment) adjustment).amount.value;
            } else if (adjustment instanceof CouponAdjustment) {
                amount = ((CouponAdjustment) adjustment).amount.value;
            } else if (adjustment instanceof LoyaltyDiscountAdjustment) {
                amount = ((LoyaltyDiscountAdjustment) adjustment).amount.value;
            } else if (adjustment instanceof BundleAdjustment) {
                amount = ((BundleAdjustment) adjustment).amount.value;
            } else {
                if (!(adjustment instanceof PriceOverrideAdjustment)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                amount = ((PriceOverrideAdjustment) adjustment).amount.value;
            }
            total = total.add(amount);
        }
        // Adjustments are summed apart from the price and added once at the end, so with no
        // adjustments the price comes back unchanged.
        return item.price.value.add(total);
    }

    /**
     * A composable form for a gift card number during a refund. An outer full-size column holds
     * the header and an inner padded column with a title, an input row, optional remaining-amount
     * and error texts, a spacer and a bottom action area. A null remaining means input mode: the
     * field is editable and an OK button shows. A non-null remaining means credited mode: the
     * field is read-only, a credited row and the remaining amount appear, and Finish can be
     * enabled.
     */
    public static final void GiftCardRefundForm(Modifier modifier, String cardNumber, Callback1 onApply,
            GiftCardRefundHandler handler, Money remaining, String errorMessage, Composer composerRef,
            int changedFlags) {
        modifier.getClass();
        onApply.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(928890051);
        // The applier is read once and checked before every node start; a null applier goes to
        // invalidApplier and then throw null, so no node is emitted without one.
        NodeApplier applier = composer.getApplier();
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // cardNumber is wrapped in GiftCardNumber before comparison, so changed compares the
            // wrappers rather than the raw string; a null card number stays null.
            dirty |= composer.changed(cardNumber != null ? new GiftCardNumber(cardNumber) : null) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onApply) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // Bit 0x1000, the top bit of handler's slot, picks the comparison: when clear, changed
            // is used (equality); when set, changedInstance is used (identity).
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.changed(handler) : composer.changedInstance(handler))
                    ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(remaining) ? 16384 : 8192;
        }
        // errorMessage is compared by equality. 0x180000 marks the slot above it as static, so
        // that slot never counts as changed in the skip test.
        int dirtyFull = ((0x30000 & changedFlags) == 0 ? dirty | (composer.changed(errorMessage) ? 131072 : 65536)
                : dirty) | 0x180000;
        // Uses the same skip test as ConfirmationDialog over seven slots: the body runs unless
        // every slot reads same or static and force is clear.
        if (composer.shouldExecute((0x92493 & dirtyFull) != 599186, dirtyFull & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            // Remembered values are positional: each rememberedValue call takes the next slot in
            // this group. The order of these remember blocks must therefore stay fixed, and a slot
            // still holding the Composer empty value means it has never been written.
            Object cachedBack = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cachedBack == empty) {
                cachedBack = new NodeLambda((byte) 3);
                composer.updateRememberedValue(cachedBack);
            }
            // The back handler gets the remembered NodeLambda, so the same instance is passed on
            // every recomposition.
            DialogComponents.backHandler(false, (Callback0) cachedBack, composer, 48, 1);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // FILL_MAX_SIZE is chained after the caller's modifier, so the caller's modifiers come
            // first in the chain.
            Modifier filled = modifier.then(fillMaxSize);
            AppTheme.INSTANCE.getClass();
            Modifier withBackground = LayoutUtils.background(filled, AppTheme.colors(composer).background,
                    ShapeDefaults.RECTANGLE);
            Arrangements.INSTANCE.getClass();
            VerticalArrangement top = Arrangements.TOP;
            AlignmentHolder.INSTANCE.getClass();
            HorizontalAlignment start = AlignmentValues.START;
            ColumnPolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(top, start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, withBackground);
            // The long composite key hash is folded to int by XOR of its two halves. Example:
            // 0x0000000100000002 folds to 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.ui.node.a nodeCompanion = NodeFactory.COMPANION;
            nodeCompanion.getClass();
            NodeLambda constructor = androidx.compose.ui.node.a.b;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // During insertion a new node is created with the factory constructor; otherwise the
            // node already at this position is reused. Then the measure policy, composition
            // locals, key hash and materialized modifier are set on it. Every start here is
            // matched by an endNode further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, localMap);
            ComposeOps.set(composer, KeyHelpers.setKeyHash(nodeCompanion, composer, compositeKey, composer),
                    materialized);
            ColumnScopeValue columnScope = ColumnScopeValue.INSTANCE;
            // The header is its own restartable composable. Flags of 0 make its first
            // shouldExecute argument false, so it can skip when nothing it reads has changed.
            GiftCardPaymentHeader(composer, 0);
            Modifier contentFill = modifier.then(fillMaxSize);
            DpCompanion dpCompanion = DpHolder.COMPANION;
            // The inner column applies the caller's modifier and fill again, this time with
            // padding values 20, 16, 20 and 16.
            Modifier padded = PaddingAndRect.padding(contentFill, 20.0F, 16.0F, 20.0F, 16.0F);
            ColumnPolicy innerPolicy = ColumnHelpers.columnMeasurePolicy(top, start, composer, 0);
            long innerKeyHash = composer.getCompositeKeyHashCode();
            int innerKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            LocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, padded);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setPolicyAndLocals(nodeCompanion, composer, innerPolicy, composer, innerLocals);
            ComposeOps.set(composer, KeyHelpers.setKeyHash(nodeCompanion, composer, innerKey, composer),
                    innerMaterialized);
            String title = StringResources.string(composer, net.elrozo.refunds.R.string.refund_module_scan_gift_card_title);
            TextStyleSpec titleStyle = AppTheme.typography(composer).titleStyle;
            long onSurface = AppTheme.colors(composer).onSurface;
            EmptyModifier base = Modifier.Companion;
            TextViews.text(title, PaddingAndRect.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), onSurface, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
            // Two focus requesters are remembered once and kept across recompositions. finishFocus
            // goes to the Finish and Skip actions, and inputFocus to the field's submit and OK
            // actions.
            Object cachedFinishFocus = composer.rememberedValue();
            if (cachedFinishFocus == empty) {
                cachedFinishFocus = new FocusRequesterRef();
                composer.updateRememberedValue(cachedFinishFocus);
            }
            FocusRequesterRef finishFocus = (FocusRequesterRef) cachedFinishFocus;
            Object cachedInputFocus = composer.rememberedValue();
            if (cachedInputFocus == empty) {
                cachedInputFocus = new FocusRequesterRef();
                composer.updateRememberedValue(cachedInputFocus);
            }
            FocusRequesterRef inputFocus = (FocusRequesterRef) cachedInputFocus;
            // Mask 0x70 isolates cardNumber's slot, where 32 means it was reported changed. That
            // forces numberState to be rebuilt from the new cardNumber, or from an empty string
            // for null, which discards what was typed.
            int cardNumberChanged = (dirtyFull & 0x70) == 32 ? 1 : 0;
            Object cachedNumber = composer.rememberedValue();
            String emptyText = "";
            // Otherwise the state created on first composition survives recompositions, so typed
            // text is kept while cardNumber stays the same.
            if (cardNumberChanged != 0 || cachedNumber == empty) {
                cachedNumber = androidx.compose.runtime.k.g(cardNumber != null ? cardNumber : "");
                composer.updateRememberedValue(cachedNumber);
            }
            MutableValueState numberState = (MutableValueState) cachedNumber;
            Object cachedLoading = composer.rememberedValue();
            if (cachedLoading == empty) {
                // loading starts false and is handed only to the Finish action. While it is true,
                // the Finish button is replaced by a progress bar.
                cachedLoading = androidx.compose.runtime.k.g(false);
                composer.updateRememberedValue(cachedLoading);
            }
            ValueState loading = (MutableValueState) cachedLoading;
            VerticalAlignment centerVertically = AlignmentValues.CENTER_VERTICALLY;
            HorizontalArrangement rowStart = Arrangements.START;
            RowPolicy rowPolicy = RowHelpers.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, base);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, rowLocals);
            ComposeOps.set(composer, KeyHelpers.setKeyHash(nodeCompanion, composer, rowKey, composer),
                    rowMaterialized);
            RowScopeValue rowScope = RowScopeValue.INSTANCE;
            String value = (String) numberState.getValue();
            // The field is editable only in input mode; once remaining is set, the entered number
            // stays visible but read-only.
            boolean inputEnabled = remaining == null;
            Object defaultOptions = KeyboardOptionsValue.DEFAULT;
            KeyboardTypes.COMPANION.getClass();
            byte inputType = KeyboardTypes.INPUT_TYPE;
            KeyboardOptionsValue keyboardOptions = new KeyboardOptionsValue(inputType, 0, 123);
            boolean inputFocusChanged = composer.changedInstance(inputFocus);
            int applyFlags = 0x380000 & dirtyFull;
            int onApplyFlags = dirtyFull & 0x380;
            // The submit callback is rebuilt when inputFocus or numberState changes or when
            // onApply's slot reads 256 (changed). Otherwise the remembered instance is reused, so
            // the field keeps getting the same callback object.
            boolean submitChanged = inputFocusChanged | applyFlags == 1048576 | onApplyFlags == 256
                    | composer.changed(numberState);
            Object cachedSubmit = composer.rememberedValue();
            if (submitChanged || cachedSubmit == empty) {
                cachedSubmit = new MultiArgLambda(inputFocus, onApply, numberState, (byte) 15);
                composer.updateRememberedValue(cachedSubmit);
            }
            Callback1 onSubmit = (Callback1) cachedSubmit;
            // The keyboard actions wrap onSubmit, so the keyboard's action key runs the same
            // remembered callback as described above.
            androidx.compose.foundation.text.j keyboardActions = new androidx.compose.foundation.text.j(62, onSubmit);
            TextStyleSpec bodyStyle = AppTheme.typography(composer).bodyStyle;
            androidx.compose.material3.q textFieldDefaults = androidx.compose.material3.q.a_4;
            long primary = AppTheme.colors(composer).primary;
            long textColor = AppTheme.colors(composer).onSurface;
            textFieldDefaults.getClass();
            TextFieldColorsValue fieldColors = androidx.compose.material3.q.c(0L, textColor, 0L, 0L, 0L, primary, 0L,
                    0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147483613, 4095);
            // Weight 1 with fill makes the field take the row's free width, leaving the OK button
            // or credited row only the room it measures to.
            Modifier fieldModifier = rowScope.weight(PaddingAndRect.paddingEdges(base, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                    1.0F, true);
            // The value-change setter is tied to numberState and recreated only when that state
            // object changes; each edit writes straight into numberState.
            boolean numberChanged = composer.changed(numberState);
            Object cachedSetter = composer.rememberedValue();
            if (numberChanged || cachedSetter == empty) {
                cachedSetter = new StateSetterLambda(numberState, (byte) 7);
                composer.updateRememberedValue(cachedSetter);
            }
            Callback1 onValueChange = (Callback1) cachedSetter;
            GiftCardSingletons.INSTANCE.getClass();
            // The text field reads its text from numberState and writes through onValueChange. The
            // placeholder comes from GiftCardSingletons, and the text colors come from the theme's
            // primary and onSurface.
            androidx.compose.material3.r.a(value, onValueChange, fieldModifier, inputEnabled, false, bodyStyle, null,
                    GiftCardSingletons.placeholder, null, null, null, keyboardOptions, keyboardActions, true, 0, 0,
                    null, fieldColors, composer, 12582912, 12779520, 3964752);
            if (remaining == null) {
                // Each branch uses its own replace-group key, so switching between input and
                // credited mode replaces the group's contents instead of reusing slots laid out
                // for the other branch.
                composer.startReplaceGroup(-1254487319);
                Modifier buttonModifier = PaddingAndRect.paddingSymmetric(rowScope.align(base, centerVertically),
                        8.0F, 0.0F, 2);
                String okLabel = StringResources.string(composer, net.elrozo.refunds.R.string.refund_module_ok);
                // The OK action is rebuilt under the same conditions as the keyboard submit, and
                // it is a SubmitLambda over the same inputFocus, onApply and numberState.
                boolean okChanged = composer.changedInstance(inputFocus) | applyFlags == 1048576
                        | onApplyFlags == 256 | composer.changed(numberState);
                Object cachedOk = composer.rememberedValue();
                if (okChanged || cachedOk == empty) {
                    cachedOk = new SubmitLambda(inputFocus, onApply, numberState, (byte) 8);
                    composer.updateRememberedValue(cachedOk);
                }
                DialogComponents.secondaryButton(okLabel, (Callback0) cachedOk, buttonModifier, true, false, composer,
                        3072, 16);
                composer.endReplaceGroup();
            } else {
                // In credited mode, a nested row shows a single glyph in ICON_FONT and the
                // credited label, both aligned by baseline. This row has its own node and endNode.
                composer.startReplaceGroup(-1253818556);
                Modifier creditedModifier = PaddingAndRect.paddingSymmetric(base, 8.0F, 0.0F, 2);
                RowPolicy creditedPolicy = RowHelpers.rowMeasurePolicy(rowStart, AlignmentValues.TOP, composer, 0);
                CompositionMarker creditedMarker = ComposeDebug.MARKER;
                long creditedKeyHash = composer.getCompositeKeyHashCode();
                int creditedKey = (int) (creditedKeyHash ^ creditedKeyHash >>> 32);
                LocalMap creditedLocals = composer.getCurrentCompositionLocalMap();
                Modifier creditedMaterialized = ModifierMaterializer.materialize(composer, creditedModifier);
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.setPolicyAndLocals(nodeCompanion, composer, creditedPolicy, composer, creditedLocals);
                ComposeOps.set(composer, KeyHelpers.setKeyHash(nodeCompanion, composer, creditedKey, composer),
                        creditedMaterialized);
                IconTheme.INSTANCE.getClass();
                long iconColor = IconTheme.colors(composer).primary;
                IconFont iconFont = ThemeWrapper.ICON_FONT;
                TextViews.text("\uf00c", rowScope.alignByBaseline(base), iconColor, 0L, null, null, iconFont, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262008);
                String creditedLabel = MiscHelpers.concat(" ",
                        StringResources.string(composer, net.elrozo.refunds.R.string.refund_module_credited));
                TextStyleSpec creditedStyle = AppTheme.typography(composer).bodyStyle;
                long creditedColor = AppTheme.colors(composer).onSurface;
                TextViews.text(creditedLabel, rowScope.alignByBaseline(base), creditedColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, creditedStyle, composer, 0, 0, 131064);
                // This endNode closes the credited row; the endNode after the branches closes the
                // input row, so the credited content sits inside the input row.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Absent branches still start and end an empty group with their own key, so each
            // position in the slot table holds a group with a known key in either state.
            if (remaining == null) {
                composer.startReplaceGroup(235873019);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(235873020);
                int refund_module_gift_card_remaining_amount = net.elrozo.refunds.R.string.refund_module_gift_card_remaining_amount;
                // The remaining amount is formatted as currency, and a null from formatCurrency is
                // passed to the resource template as the empty string.
                String formatted = UiHelpers.formatCurrency(SharedUtils.toDisplayDecimal(remaining.value));
                String remainingLabel = StringResources.formatted(refund_module_gift_card_remaining_amount,
                        new Object[]{formatted != null ? formatted : emptyText}, composer);
                long remainingColor = AppTheme.colors(composer).onSurface;
                TextViews.text(remainingLabel,
                        SizeModifiers.fillMaxWidth(PaddingAndRect.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        1.0F), remainingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 262136);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            if (errorMessage == null) {
                composer.startReplaceGroup(236311638);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(236311639);
                long errorColor = AppTheme.colors(composer).error;
                // The error text spans the full width in the theme's error color and is drawn only
                // while errorMessage is non-null.
                TextViews.text(errorMessage,
                        SizeModifiers.fillMaxWidth(PaddingAndRect.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        1.0F), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        48, 0, 262136);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // The spacer takes the column's leftover height, which pushes the progress bar or
            // buttons to the bottom.
            UiHelpers.spacer(composer, columnScope.fillRemaining(base));
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(236666279);
                ProgressIndicators.linear(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 60.0F), 0L,
                        0.0F, 0L, 0, 0.0F, composer, 6, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(236880799);
                String finishLabel = StringResources.string(composer, net.elrozo.refunds.R.string.refund_module_finish);
                // The Finish action is rebuilt when finishFocus changes, when handler's slot reads
                // 2048 under mask 0x1c00, or when the slot's top bit 0x1000 is set and handler is
                // a new instance.
                boolean finishChanged = composer.changedInstance(finishFocus)
                        | ((dirtyFull & 0x1c00) == 2048 || (dirtyFull & 0x1000) != 0
                        && composer.changedInstance(handler));
                Object cachedFinish = composer.rememberedValue();
                if (finishChanged || cachedFinish == empty) {
                    cachedFinish = new SubmitLambda(finishFocus, handler, loading, (byte) 9);
                    composer.updateRememberedValue(cachedFinish);
                }
                // Finish is enabled only when the field holds at least one character and remaining
                // is set, that is, only in credited mode. Its remembered action works over
                // finishFocus, handler and loading.
                ResourceHelpers.primaryButton(finishLabel, (Callback0) cachedFinish,
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 60.0F),
                        ((String) numberState.getValue()).length() > 0 && remaining != null, composer, 384, 0);
                composer.endReplaceGroup();
            }
            // Skip appears only in input mode with an error message present. It carries the test
            // tag btnSkip and runs a SkipLambda over finishFocus and handler.
            if (remaining == null && errorMessage != null) {
                composer.startReplaceGroup(237627248);
                boolean skipChanged = composer.changedInstance(finishFocus)
                        | ((dirtyFull & 0x1c00) == 2048 || (dirtyFull & 0x1000) != 0
                        && composer.changedInstance(handler));
                Object cachedSkip = composer.rememberedValue();
                if (skipChanged || cachedSkip == empty) {
                    cachedSkip = new SkipLambda(finishFocus, handler, (byte) 0);
                    composer.updateRememberedValue(cachedSkip);
                }
                androidx.compose.material3.a.d((Callback0) cachedSkip, ModifierMaterializer.testTag(base, "btnSkip"),
                        false, null, null, null, GiftCardSingletons.skipLabel, composer, 805306416, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(238391243);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the inner column and then the outer column, in reverse
            // order of their starts.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda repeats all six arguments with the original changedFlags, so the
        // values the form was called with are kept across restarts.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiRestartLambda(modifier, cardNumber, onApply, handler, remaining, errorMessage,
                    changedFlags));
        }
    }

    /**
     * Returns one value per line item, in item order, each starting at ZERO; a null discountGroups
     * returns the zeros untouched. Otherwise all groups' allocations are flattened, and each gets
     * a remaining counter equal to its absolute quantity. Lines are then served in order, each
     * taking from its filtered, sorted allocations up to its own absolute quantity. The values are
     * quantities taken, not money.
     */
    public static final ArrayList allocateDiscounts(InvoiceData invoice) {
        List items = invoice.items;
        int size = items.size();
        ArrayList allocated = new ArrayList<>(size);
        int itemIndex = 0;
        // The list is pre-filled so set can address any line index, and its size equals the item
        // count, keeping indices aligned with items.
        for (int index = 0; index < size; index++) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            allocated.add(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO());
        }
        Iterable groups = invoice.discountGroups;
        if (groups != null) {
            ArrayList allocations = new ArrayList<>();
            for (DiscountGroup group : (Iterable<DiscountGroup>) groups) {
                ListAdders.addAll(allocations, group.allocations);
            }
            ArrayList remainders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allocations, 10));
            for (DiscountAllocation allocation : (ArrayList<DiscountAllocation>) allocations) {
                remainders.add(new RemainingAllocation(allocation, absoluteValue(allocation.quantity)));
            }
            int itemCount = items.size();
            for (; itemIndex < itemCount; itemIndex++) {
                LineItem item = (LineItem) items.get(itemIndex);
                com.ionspin.kotlin.bignum.decimal.BigDecimal open = absoluteValue(item.quantity);
                // A line's candidates are the remainders passed through AllocationFilter, then the
                // positive AllocationLambda filter, then LineMatchPredicate for this invoice,
                // index and item. LineOrderSelector then orders them.
                AllocationFilter filter = new AllocationFilter(remainders, (byte) 1);
                AllocationLambda positive = new AllocationLambda((byte) 19);
                FilteringSequenceValue positiveSequence = new FilteringSequenceValue(filter, true, positive);
                LineMatchPredicate matcher = new LineMatchPredicate(invoice, itemIndex, item);
                FilteringSequenceValue matchingSequence = new FilteringSequenceValue(positiveSequence, true, matcher);
                LineOrderSelector order = new LineOrderSelector(invoice, itemIndex, item);
                // toList runs the filtering and sorting before the loop starts. The order
                // therefore reflects remaining values as they stood when this line began, and
                // reductions made in the loop only show from the next line on.
                for (RemainingAllocation remainder : (List<RemainingAllocation>) kotlin.sequences.SequencesKt.toList(
                        new SortedSequence(matchingSequence, order, (byte) 1))) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    // The loop stops as soon as the line's open quantity reaches zero, leaving
                    // later allocations untouched for other lines.
                    if (open.compareTo(zero) <= 0) {
                        break;
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal taken = remainder.remaining;
                    // taken is the smaller of what the line still needs and what the allocation
                    // has left. Example: a line of quantity 3 with sorted remainders of 2 and 5
                    // takes 2 (leaving 1 open), then 1 from the second, which keeps 4 for later
                    // lines. The line's value is 3.
                    if (open.compareTo(taken) <= 0) {
                        taken = open;
                    }
                    if (taken.compareTo(zero) > 0) {
                        allocated.set(itemIndex,
                                ((com.ionspin.kotlin.bignum.decimal.BigDecimal) allocated.get(itemIndex)).add(taken));
                        open = open.subtract(taken);
                        // remaining is changed in place, so quantity consumed by an earlier line
                        // is no longer available to later ones, and the item order affects every
                        // result.
                        remainder.remaining = remainder.remaining.subtract(taken);
                    }
                }
            }
        }
        return allocated;
    }

    /**
     * Returns the allocated value for one line, and a null item gives ZERO. The item is first
     * looked up by identity. If no element is the same object, it falls back to equals and uses
     * the match only when exactly one item is equal; with none or several, the line cannot be told
     * apart and ZERO is returned.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getAllocatedDiscount(InvoiceData invoice,
            LineItem item) {
        invoice.getClass();
        List items = invoice.items;
        if (item == null) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            return com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        }
        // allocateDiscounts runs over the whole invoice on every call, before the lookup, even
        // when the item turns out not to be in the list.
        ArrayList allocated = allocateDiscounts(invoice);
        int size = items.size();
        for (int index = 0; index < size; index++) {
            if (items.get(index) == item) {
                return (com.ionspin.kotlin.bignum.decimal.BigDecimal) allocated.get(index);
            }
        }
        ArrayList matches = new ArrayList<>();
        // IndexingIterator pairs each item with its index, so the equal-item fallback can recover
        // positions into the allocation list.
        IndexingIterator iterator = new IndexingIterator(items.iterator());
        while (iterator.iterator.hasNext()) {
            Object next;
            Object kept = next = iterator.next();
            if (Intrinsics.areEqual(((IndexedItem) next).value, item)) {
                matches.add(kept);
            }
        }
        ArrayList indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
        for (IndexedItem match : (ArrayList<IndexedItem>) matches) {
            indices.add(Integer.valueOf(match.index));
        }
        if (indices.size() == 1) {
            return (com.ionspin.kotlin.bignum.decimal.BigDecimal) allocated.get(((Number) indices.get(0)).intValue());
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        return com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
    }

    /**
     * A plain sum of every line item's price, regardless of status or adjustments; an empty item
     * list gives ZERO.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getItemsSubtotal(InvoiceData invoice) {
        invoice.getClass();
        Iterable items = invoice.items;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (LineItem item : (Iterable<LineItem>) items) {
            total = total.add(item.price.value);
        }
        return total;
    }

    /**
     * Sums each payment's optional amount, treating a missing Money or a null value as zero. When
     * DecimalChecks.isZero reports the sum, null is returned instead of a zero total. Example:
     * optional amounts of 5, none and -5 sum to 0 and give null.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getOptionalAmountTotal(InvoiceData invoice) {
        invoice.getClass();
        Iterable payments = invoice.payments;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (PaymentEntry payment : (Iterable<PaymentEntry>) payments) {
            Money optional = payment.optionalAmount;
            com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
            if (optional == null || (amount = optional.value) == null) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                amount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            total = total.add(amount);
        }
        if (!DecimalChecks.isZero(total)) {
            return total;
        }
        return null;
    }

    /**
     * Draws a full-width header box 60 high in the theme's primary color. Inside, a row aligned
     * center-start places the title between two spacers of equal weight 1, which centers it
     * horizontally. With no parameters, the body runs whenever changedFlags is non-zero or the
     * composer requires it.
     */
    public static final void GiftCardPaymentHeader(Composer composerRef, int changedFlags) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1723081629);
        NodeApplier applier = composer.getApplier();
        if (composer.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            EmptyModifier base = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            DpCompanion dpCompanion = DpHolder.COMPANION;
            Modifier sized = SizeModifiers.height(fullWidth, 60.0F);
            AppTheme.INSTANCE.getClass();
            Modifier withBackground = LayoutUtils.background(sized, AppTheme.colors(composer).primary,
                    ShapeDefaults.RECTANGLE);
            AlignmentHolder.INSTANCE.getClass();
            LayoutMeasurePolicy boxPolicy = BoxHelpers.boxMeasurePolicy(AlignmentValues.CENTER, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, withBackground);
            androidx.compose.ui.node.a nodeCompanion = NodeFactory.COMPANION;
            nodeCompanion.getClass();
            NodeLambda constructor = androidx.compose.ui.node.a.b;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setPolicyAndLocals(nodeCompanion, composer, boxPolicy, composer, localMap);
            ComposeOps.set(composer, KeyHelpers.setKeyHash(nodeCompanion, composer, compositeKey, composer),
                    materialized);
            BoxScopeValue boxScope = BoxScopeValue.INSTANCE;
            VerticalAlignment centerVertically = AlignmentValues.CENTER_VERTICALLY;
            Modifier rowModifier = boxScope.align(base, AlignmentValues.CENTER_START);
            Arrangements.INSTANCE.getClass();
            RowPolicy rowPolicy = RowHelpers.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, rowLocals);
            ComposeOps.set(composer, KeyHelpers.setKeyHash(nodeCompanion, composer, rowKey, composer),
                    rowMaterialized);
            RowScopeValue rowScope = RowScopeValue.INSTANCE;
            // Both spacers carry weight 1 with fill, so they split the width the title leaves free
            // equally on each side.
            UiHelpers.spacer(composer, rowScope.weight(base, 1.0F, true));
            String title = StringResources.string(composer, net.elrozo.refunds.R.string.refund_module_gift_card_payment_title);
            TextStyleSpec headerStyle = AppTheme.typography(composer).headerStyle;
            long onSurface = AppTheme.colors(composer).onSurface;
            TextViews.text(title, PaddingAndRect.paddingEdges(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), onSurface, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 131064);
            UiHelpers.spacer(composer, rowScope.weight(base, 1.0F, true));
            // These two endNode calls close the row and then the box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HeaderRestart carries the original changedFlags, so the restart repeats the same
            // call.
            scope.updateScope(new HeaderRestart(changedFlags, (byte) 3));
        }
    }

    /**
     * The taxed total is tax plus the items subtotal minus the charge total. Under TaxExclusive,
     * tax is the sum of getExclusiveTaxAmount for each invoice tax entry's id, so an id listed
     * twice in invoice.taxes counts twice. Under TaxInclusive, tax is ZERO.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getTaxedTotal(InvoiceData invoice) {
        invoice.getClass();
        PricingScheme scheme = invoice.pricingScheme;
        com.ionspin.kotlin.bignum.decimal.BigDecimal taxTotal;
        // A switch on a null scheme throws NullPointerException before any branch; an enum
        // constant besides the two goes to noWhenBranchMatched and then null.
        switch (scheme) {
            case TaxExclusive:
                {
                    Iterable taxes = invoice.taxes;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    taxTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    for (TaxEntry tax : (Iterable<TaxEntry>) taxes) {
                        taxTotal = taxTotal.add(getExclusiveTaxAmount(invoice, getTaxId(tax)));
                    }
                    break;
                }
            case TaxInclusive:
                {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    taxTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    break;
                }
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
        // Example (sale): a subtotal of 100, exclusive tax of 8 and charges of 5 give 108 minus 5,
        // that is 103.
        com.ionspin.kotlin.bignum.decimal.BigDecimal gross = taxTotal.add(getItemsSubtotal(invoice));
        Iterable charges = invoice.charges;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal chargeTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (ChargeEntry charge : (Iterable<ChargeEntry>) charges) {
            chargeTotal = chargeTotal.add(charge.amount.value);
        }
        InvoiceType type = invoice.invoiceType;
        switch (type) {
            case Sale:
                break;
            case Refund:
                // For a refund the charge total is made negative whatever its sign, so subtracting
                // it adds its magnitude. Example: subtotal -100 with charges of 5 or of -5 gives a
                // charge total of -5 and a result of -95.
                chargeTotal = chargeTotal.abs().negate();
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
        return gross.subtract(chargeTotal);
    }

    /**
     * Sums every inclusive item tax over all line items and ignores exclusive ones, the opposite
     * selection to getExclusiveTaxAmount and without filtering by tax id. Each item is
     * null-checked with getClass, so a null item throws NullPointerException.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getInclusiveTaxTotal(InvoiceData invoice) {
        invoice.getClass();
        Iterable items = invoice.items;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (LineItem item : (Iterable<LineItem>) items) {
            item.getClass();
            Iterable taxes = item.taxes;
            ArrayList inclusive = new ArrayList<>();
            for (Object element : taxes) {
                Object candidate;
                Object kept = candidate = element;
                if (((ItemTax) candidate).inclusive) {
                    inclusive.add(kept);
                }
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal itemTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (ItemTax tax : (ArrayList<ItemTax>) inclusive) {
                itemTotal = itemTotal.add(tax.amount.value);
            }
            total = total.add(itemTotal);
        }
        if (total == null) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            return com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        }
        return total;
    }

    /**
     * Gives a multiplier of 0 for the three Excluded statuses and 1 for the five Included ones; an
     * unknown kind ends in noWhenBranchMatched and null. The item is not null-checked, so a null
     * item throws when its status is read.
     */
    public static final Multiplier getQuantityMultiplier(LineItem item) {
        LineItemStatus status = item.status;
        if (!(status instanceof LineItemStatus.ExcludedTertiary) && !(status instanceof LineItemStatus.ExcludedSecondary)
                && !(status instanceof LineItemStatus.ExcludedPrimary)) {
            if (!(status instanceof LineItemStatus.IncludedPrimary)
                    && !(status instanceof LineItemStatus.IncludedQuaternary)
                    && !(status instanceof LineItemStatus.IncludedQuinary)
                    && !(status instanceof LineItemStatus.IncludedTertiary)
                    && !(status instanceof LineItemStatus.IncludedSecondary)) {
                Unreachable.noWhenBranchMatched();
                return null;
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal one = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();
            return new Multiplier(one);
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        return new Multiplier(zero);
    }

    // The invoice tax is com.dorlelia.pos.models.taxes.InvoiceTax; these two read the three TaxEntry kinds, which exist
    // nowhere. CheckoutSupportUtils.getTaxName/getTaxId(InvoiceTax) replace them for their one caller (DeliveryReceiptGeneratorKt).
    public static final String getTaxName(TaxEntry tax) {
        tax.getClass();
        if (tax instanceof PrimaryTaxEntry) {
            return ((PrimaryTaxEntry) tax).name;
        }
        if (tax instanceof SecondaryTaxEntry) {
            return ((SecondaryTaxEntry) tax).name;
        }
        if (tax instanceof TertiaryTaxEntry) {
            return ((TertiaryTaxEntry) tax).name;
        }
        // When none of the three kinds matches and noWhenBranchMatched returns, the name is null.
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * getTaxedTotal matches item taxes against the id this returns, so each TaxEntry kind has to
     * expose the same id that its item taxes carry.
     */
    public static final Uuid getTaxId(TaxEntry tax) {
        tax.getClass();
        if (tax instanceof PrimaryTaxEntry) {
            return ((PrimaryTaxEntry) tax).id;
        }
        if (tax instanceof SecondaryTaxEntry) {
            return ((SecondaryTaxEntry) tax).id;
        }
        if (tax instanceof TertiaryTaxEntry) {
            return ((TertiaryTaxEntry) tax).id;
        }
        Unreachable.noWhenBranchMatched();
        return null;
    }

    // Called only by ActionInvoker2 kind 1, which nothing builds (`grep -rn "new ActionInvoker2("`: kind 3 only); its callees
    // (ButtonDefaultsValue/ButtonColorsValue, PairLambda kind 17, PaymentMethodLabel, PaymentButtonRestart) exist nowhere.
    public static final void PaymentMethodButton(MappedPaymentMethod method, Callback1 onClick, boolean enabled,
            Composer composerRef, int changedFlags) {
        onClick.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-975014742);
        // Unlike the other composables in this class, dirty ignores whether slots were already
        // filled. It always asks the composer about method (by instance), onClick (by instance)
        // and enabled (by boolean equality) and or-s the answers into changedFlags.
        int dirty = changedFlags | (composer.changedInstance(method) ? 4 : 2)
                | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        boolean clickChangedValue = true;
        // Mask 0x93 keeps the force bit and the lower bits of the three slots; 146 (0x92) is the
        // only value that allows skipping.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            ButtonDefaultsValue buttonDefaults = ButtonDefaultsValue.INSTANCE;
            // Four resource colors feed buttonColors in argument order: background, content,
            // disabled background and disabled content.
            long backgroundColor = ResourceHelpers.color(composer, net.elrozo.compose.R.color.button_secondarytwo);
            long contentColor = ResourceHelpers.color(composer, net.elrozo.compose.R.color.button_primaryone);
            long disabledBackground = ResourceHelpers.color(composer, net.elrozo.compose.R.color.button_primarytwo_disabled);
            long disabledContent = ResourceHelpers.color(composer, net.elrozo.compose.R.color.primary_buttontext);
            buttonDefaults.getClass();
            ButtonColorsValue colors = ButtonDefaultsValue.buttonColors(backgroundColor, contentColor,
                    disabledBackground, disabledContent, composer, 0);
            EmptyModifier base = Modifier.Companion;
            DpCompanion dpCompanion = DpHolder.COMPANION;
            // The test tag is the prefix followed by method.Id, so buttons get distinct tags as
            // long as ids differ. The button is 150 high, with padding value 4 in the last
            // position.
            Modifier buttonModifier = ModifierMaterializer.testTag(
                    SizeModifiers.height(PaddingAndRect.paddingEdges(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), 150.0F),
                    "CheckoutPaymentMethodButton_" + method.Id);
            // clickChangedValue is always true, so the first operand is simply whether onClick's
            // slot reads 32 under mask 0x70. A new method instance also forces a rebuild.
            boolean clickChanged = ((dirty & 0x70) != 32 ? false : clickChangedValue)
                    | composer.changedInstance(method);
            Object cachedClick = composer.rememberedValue();
            // The labelled block breaks out and reuses the cached click when nothing changed and a
            // value exists; otherwise a new PairLambda over onClick and method is stored.
            reuse: {
                if (!clickChanged) {
                    Composer.Companion.getClass();
                    if (cachedClick != Composer.Companion.getEmpty()) {
                        break reuse;
                    }
                }
                cachedClick = new PairLambda(onClick, method, (byte) 17);
                composer.updateRememberedValue(cachedClick);
            }
            // dirty & 0x380 passes enabled's slot bits straight through, which lines up because
            // enabled is also the button call's third argument. 0x30000000 is or-ed onto those
            // flags.
            androidx.compose.material.c.a((Callback0) cachedClick, buttonModifier, enabled, null, null, null, colors,
                    null, LayoutUtils.composableLambda(810681498, new PaymentMethodLabel(method, (byte) 4), composer),
                    composer, dirty & 0x380 | 0x30000000, 376);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries method, onClick, enabled and the original changedFlags,
            // so a recomposition repeats this exact call.
            scope.updateScope(new PaymentButtonRestart(method, onClick, enabled, changedFlags, (byte) 1));
        }
    }

}
