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

public abstract class CheckoutSupportUtils {
    public static final int ZERO;
    public static final float[] floatBuffer;
    public static final Class[] parcelableTypes;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * Monitor for trySetValue. All writers of a set record's modification counter must synchronise
     * on this same object.
     */
    public static final Object lock;
    public static final ConverterPair firstConverter;
    public static final ConverterPair secondConverter;
    public static final ConverterPair thirdConverter;
    public static final ConverterPair fourthConverter;
    public static final ConverterPair fifthConverter;
    public static final ConverterPair sixthConverter;
    public static final ConverterPair seventhConverter;
    public static final ConverterPair eighthConverter;
    public static final ConverterPair ninthConverter;

    static {
        ZERO = 0;
        floatBuffer = new float[91];
        // Order does not matter, but the length must stay in step with the fixed loop bound in
        // canBeSaved.
        parcelableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class,
                Binder.class, Size.class, SizeF.class};
        emptyStackTrace = new StackTraceElement[0];
        lock = new Object();
        ConverterLambda firstForward = new ConverterLambda((byte) 24);
        ConverterFunction firstBackward = new ConverterFunction((byte) 11);
        firstConverter = new ConverterPair(firstForward, firstBackward);
        ConverterLambda secondForward = new ConverterLambda((byte) 25);
        ConverterLambda secondBackward = new ConverterLambda((byte) 26);
        secondConverter = new ConverterPair(secondForward, secondBackward);
        ConverterLambda thirdForward = new ConverterLambda((byte) 27);
        ConverterLambda thirdBackward = new ConverterLambda((byte) 28);
        thirdConverter = new ConverterPair(thirdForward, thirdBackward);
        ConverterLambda fourthForward = new ConverterLambda((byte) 29);
        ConverterFunction fourthBackward = new ConverterFunction((byte) 0);
        fourthConverter = new ConverterPair(fourthForward, fourthBackward);
        ConverterFunction fifthForward = new ConverterFunction((byte) 1);
        ConverterFunction fifthBackward = new ConverterFunction((byte) 2);
        fifthConverter = new ConverterPair(fifthForward, fifthBackward);
        ConverterFunction sixthForward = new ConverterFunction((byte) 3);
        ConverterFunction sixthBackward = new ConverterFunction((byte) 4);
        sixthConverter = new ConverterPair(sixthForward, sixthBackward);
        ConverterFunction seventhForward = new ConverterFunction((byte) 5);
        ConverterFunction seventhBackward = new ConverterFunction((byte) 6);
        seventhConverter = new ConverterPair(seventhForward, seventhBackward);
        ConverterFunction eighthForward = new ConverterFunction((byte) 7);
        ConverterFunction eighthBackward = new ConverterFunction((byte) 8);
        eighthConverter = new ConverterPair(eighthForward, eighthBackward);
        ConverterFunction ninthForward = new ConverterFunction((byte) 9);
        ConverterFunction ninthBackward = new ConverterFunction((byte) 10);
        ninthConverter = new ConverterPair(ninthForward, ninthBackward);
    }

    /**
     * Visits every FragmentContainerView in the tree, depth first. Descent stops at a container,
     * so containers nested inside another container are not visited.
     */
    public static final void forEachFragmentContainer(ViewGroup group, ViewGroupCallback callback) {
        if (group instanceof FragmentContainerView) {
            callback.invoke(group);
            return;
        }
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = group.getChildAt(index);
            childAt.getClass();
            if (childAt instanceof ViewGroup) {
                forEachFragmentContainer((ViewGroup) childAt, callback);
            }
        }
    }

    /**
     * The source must be a StringListValue. Any other implementation fails the cast.
     */
    public static final String[] toStringArray(StringListSource source) {
        source.getClass();
        return (String[]) ((Collection) ((StringListValue) source).values).toArray(new String[0]);
    }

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
     * Latest timestamp among the account's transactions, compared through their mapped entries.
     * With no transactions it falls back to the first record time of the account.
     */
    public static final LocalDateTime getLatestTransactionTime(AccountActivity activity) {
        activity.getClass();
        Iterator iterator = activity.transactions.iterator();
        TimestampValue latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = TransactionMapper.toEntry((TransactionRecord) iterator.next()).timestamp;
            while (iterator.hasNext()) {
                TimestampValue candidate = TransactionMapper.toEntry((TransactionRecord) iterator.next()).timestamp;
                // Replaces the current value only when the candidate is strictly later, so the
                // first of several equal timestamps is kept.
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
     * The three tax entry subtypes are handled separately because they share no common accessor.
     * getTaxId and getTaxOrder follow the same pattern and must be extended together.
     */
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
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * Reads the float stored in the upper 32 bits of a packed long. The lower half is ignored.
     */
    public static final float unpackHighFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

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
        Unreachable.noWhenBranchMatched();
        return 0;
    }

    /**
     * Returns the line under a packed (x in the high half, y in the low half) position, or -1 when
     * the point falls outside that line's vertical span or outside 0..width horizontally. Each
     * bound is widened by the tolerance, which is 0 when none is given.
     */
    public static final int lineIndexAtPosition(ParagraphLayout layout, long position, TouchTolerance tolerance) {
        float slop;
        if (tolerance != null) {
            slop = tolerance.value();
        } else {
            slop = 0.0F;
        }
        int lowBits = (int) (0xffffffffL & position);
        int line = layout.lineForVerticalPosition(Float.intBitsToFloat(lowBits));
        // The line found for y is checked again against its own top and bottom. A y above the
        // first line or below the last still maps to some line, and this check rejects that case.
        if (!(Float.intBitsToFloat(lowBits) < layout.lineTop(line) - slop)
                && !(Float.intBitsToFloat(lowBits) > layout.lineBottom(line) + slop)) {
            int highBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(highBits) < -slop) && !(Float.intBitsToFloat(highBits) > layout.width + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Returns the packed text range covered by a rectangle, or the zero range when there is no
     * layout result or no coordinates yet.
     */
    public static final long rangeInRect(TextLayoutState state, LayoutRect rect, int granularity,
            RangeMatcher matcher) {
        LayoutResultHolder result = state.layoutResult();
        ParagraphLayout paragraphs;
        if (result != null) {
            paragraphs = result.layout.paragraphs;
        } else {
            paragraphs = null;
        }
        LayoutCoords coordinates = state.coordinates();
        if (paragraphs != null && coordinates != null) {
            OffsetValues.COMPANION.getClass();
            // The rectangle is shifted by the root position of this node's origin before being
            // matched against the paragraphs.
            return paragraphs.rangeInRect(rect.translate(coordinates.localToRoot(0L)), granularity, matcher);
        }
        TextRangeValues.COMPANION.getClass();
        return TextRangeValues.ZERO;
    }

    /**
     * Range spanning two rectangles: it starts where the first rectangle's range starts and ends
     * where the second's ends. If either rectangle covers no text, the result is the zero range.
     */
    public static final long rangeBetweenRects(TextLayoutState state, LayoutRect startRect, LayoutRect endRect,
            int granularity, RangeMatcher matcher) {
        long startRange = rangeInRect(state, startRect, granularity, matcher);
        if (TextRangeValues.isCollapsed(startRange)) {
            TextRangeValues.COMPANION.getClass();
            return TextRangeValues.ZERO;
        }
        long endRange = rangeInRect(state, endRect, granularity, matcher);
        if (TextRangeValues.isCollapsed(endRange)) {
            TextRangeValues.COMPANION.getClass();
            return TextRangeValues.ZERO;
        }
        // The start sits in the upper 32 bits of the packed range and the end in the lower 32
        // bits.
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 0xffffffffL);
        return ComposeOps.packRange(min, Math.max(end, end));
    }

    /**
     * Returns the snapshot record of the set that is readable in the current snapshot, not
     * necessarily the first record.
     */
    public static final SetStateRecord readableRecord(SnapshotStateSet set) {
        StateRecordBase firstStateRecord = set.getFirstStateRecord();
        firstStateRecord.getClass();
        return (SetStateRecord) SnapshotAccess.readable((SetStateRecord) firstStateRecord, set);
    }

    /**
     * Balance is the account base balance plus the signed amount of every transaction. With no
     * transactions it equals the base balance.
     */
    public static final Money getBalance(AccountActivity activity) {
        activity.getClass();
        Money base = AccountMath.baseBalance(activity.account);
        Iterable transactions = activity.transactions;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (TransactionRecord transaction : (Iterable<TransactionRecord>) transactions) {
            total = total.add(TransactionMapper.toEntry(transaction).amount.value);
        }
        return base.plus(new Money(total));
    }

    /**
     * Amount still owed: the taxed total minus the sum of all payment amounts. A negative result
     * means the payments exceed the total.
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
     * Sums only non-inclusive line taxes whose taxId equals the given id. Inclusive taxes are left
     * out because they are already part of the item price.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getExclusiveTaxAmount(InvoiceData invoice,
            Uuid uuid) {
        invoice.getClass();
        uuid.getClass();
        Iterable items = invoice.items;
        ArrayList allTaxes = new ArrayList<>();
        for (LineItem item : (Iterable<LineItem>) items) {
            ListAdders.addAll(allTaxes, item.taxes);
        }
        ArrayList matching = new ArrayList<>();
        for (Object element : allTaxes) {
            Object candidate;
            Object kept = candidate = element;
            ItemTax tax = (ItemTax) candidate;
            // The id check uses null-tolerant equality, so a line tax without an id never matches
            // a real id.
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

    public static final boolean isDefaultAction(int action) {
        ActionValues.COMPANION.getClass();
        return action == (ActionValues.FIRST ? 1 : 0) || action == ActionValues.SECOND;
    }

    /**
     * True when the bidi direction changes at this offset. Inside a line, the run directions on
     * either side of the offset are compared. At a line start or end there is no previous run on
     * the same line, so the paragraph direction is compared with the run at the offset instead.
     */
    public static final boolean isDirectionBoundary(TextLayoutData layout, int offset) {
        ParagraphLayout paragraphs = layout.paragraphs;
        int line = paragraphs.lineForOffset(offset);
        if (offset != layout.lineStart(line) && offset != paragraphs.lineEnd(line, false)
                ? layout.bidiRunDirection(offset) != layout.bidiRunDirection(offset - 1)
                : layout.paragraphDirection(offset) != layout.bidiRunDirection(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Included statuses count and excluded statuses do not. A status outside both groups fails the
     * exhaustive check. This must stay in step with getQuantityMultiplier.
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
                Unreachable.noWhenBranchMatched();
            }
            return false;
        }
        return true;
    }

    /**
     * Bit 1 of the packed value. It is read by compareFlagged.
     */
    public static final boolean isSecondaryFlagSet(long packed) {
        return (packed & 2L) != 0L;
    }

    /**
     * Bit 0 of the packed value. It takes precedence over everything else in compareFlagged.
     */
    public static final boolean isPrimaryFlagSet(long packed) {
        return (packed & 1L) != 0L;
    }

    /**
     * True only for an open or pending latest status with a balance strictly above zero. No
     * record, a null status, inactive or cancelled all give false. Any other status fails the
     * exhaustive check.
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
                    Unreachable.noWhenBranchMatched();
                }
            }
        }
        return false;
    }

    /**
     * The accepted Character.getType categories are connector (23), dash (20), start (21), end
     * (22), other (24), initial quote (29) and final quote (30) punctuation. Symbols and letters
     * are not included.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * 160 is U+00A0, the no-break space, which Character.isWhitespace does not report.
     */
    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Whitespace including the no-break space, but excluding line separators (13), paragraph
     * separators (14) and '\n'. Line breaks are handled separately from word-level spaces.
     */
    public static final boolean isBreakingWhitespace(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static final StandaloneJob launchJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Callback2 block) {
        CoroutineContext newContext = SharedUtils.newContext(scope, context);
        StandaloneJob job;
        // A lazy start needs a job that holds the block until it is started. Otherwise the job is
        // created active and the block is launched right away through start.invoke.
        if (start.isLazy()) {
            job = new LazyJob(newContext, block);
        } else {
            job = new StandaloneJob(newContext, true);
        }
        start.invoke(block, job, job);
        return job;
    }

    /**
     * Bit 1 of defaults replaces the context with the empty context, and bit 2 replaces start with
     * DEFAULT. Any value passed in a defaulted position is ignored.
     */
    public static StandaloneJob launchJobDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Callback2 block, int defaults) {
        return launchJob(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static final void FragmentHost(Callback3 factory, Modifier modifier, Callback1 onRelease,
            Composer composerRef, int changedFlags) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1985291610);
        int dirty = (composer.changedInstance(onRelease) ? 256 : 128) | changedFlags;
        // Compose skipping. Each parameter has a 3-bit slot where 2 means "unchanged" and 4 means
        // "changed". 146 = 2 + 16 + 128 is the "all three unchanged" pattern, and bit 0 forces a
        // run. Any parameter added to this function must extend both the mask and the pattern.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            FragmentHostContent(factory, modifier, null, onRelease, composer, 0x1b6 | dirty << 6 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(factory, modifier, onRelease, changedFlags, (byte) 3));
        }
    }

    public static final Modifier onLayoutCallback(Modifier modifier, LayoutCallback callback) {
        return modifier.then(new LayoutCallbackElement(callback));
    }

    /**
     * Hosts the fragment view inside composition. The fragment is looked up from the current View
     * and remembered until that View changes. The view factory is rebuilt when the factory or
     * fragment changes, and the update callback when the fragment or context changes.
     */
    public static final void FragmentHostContent(Callback3 factory, Modifier modifier, Callback1 onReset,
            Callback1 onRelease, Composer composerRef, int changedFlags) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(509101952);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(factory) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The reset callback is always passed as null from this call site, and 0xc00 marks its
        // slot as static so it never triggers recomposition.
        int dirtyFull = ((changedFlags & 0x180) == 0 ? dirty | (composer.changedInstance(null) ? 256 : 128) : dirty)
                | 0xc00;
        if ((changedFlags & 0x6000) == 0) {
            dirtyFull |= composer.changedInstance(onRelease) ? 16384 : 8192;
        }
        int one = 1;
        Callback1 resetCallback;
        // 9362 = 2 + 16 + 128 + 1024 + 8192 is the "unchanged" pattern for five parameter slots.
        if (composer.shouldExecute((dirtyFull & 0x2493) != 9362, dirtyFull & 1)) {
            Object cached = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new HostLambda((byte) 23);
                composer.updateRememberedValue(cached);
            }
            resetCallback = (Callback1) cached;
            CompositionMarker marker = ComposeDebug.MARKER;
            View view = (View) composer.consume(AndroidLocals.view);
            boolean viewChanged = composer.changed(view);
            Object cachedFragment = composer.rememberedValue();
            reuse: {
                if (!viewChanged) {
                    companion.getClass();
                    if (cachedFragment != empty) {
                        break reuse;
                    }
                }
                cachedFragment = null;
                // A View without a fragment makes the lookup throw. The error is swallowed and
                // null is remembered, so later steps receive a null fragment instead of crashing
                // composition.
                try {
                    view.getClass();
                    Fragment fragment = FragmentManager.H(view);
                    if (fragment == null) {
                        throw new IllegalStateException("View " + view + " does not have a Fragment set");
                    }
                    cachedFragment = fragment;
                } catch (IllegalStateException ignored) {}
                composer.updateRememberedValue(cachedFragment);
            }
            Fragment fragment = (Fragment) cachedFragment;
            Context context = (Context) composer.consume(AndroidLocals.context);
            boolean factoryChanged = (dirtyFull & 0xe) == 4 | composer.changedInstance(fragment);
            Object cachedFactory = composer.rememberedValue();
            reuse: {
                if (!factoryChanged) {
                    companion.getClass();
                    if (cachedFactory != Composer.Companion.getEmpty()) {
                        break reuse;
                    }
                }
                cachedFactory = new FragmentFactoryLambda(fragment, factory, (byte) 8);
                composer.updateRememberedValue(cachedFactory);
            }
            Callback1 viewFactory = (Callback1) cachedFactory;
            composer.startReplaceGroup(1128074792);
            composer.endReplaceGroup();
            boolean updateChanged = (dirtyFull & 0x1c00) == 2048 | composer.changedInstance(fragment)
                    | composer.changedInstance(context);
            Object cachedUpdate = composer.rememberedValue();
            reuse: {
                if (!updateChanged) {
                    companion.getClass();
                    if (cachedUpdate != Composer.Companion.getEmpty()) {
                        break reuse;
                    }
                }
                cachedUpdate = new MultiArgLambda((byte) 2, resetCallback, fragment, context, false);
                composer.updateRememberedValue(cachedUpdate);
            }
            Callback1 update = (Callback1) cachedUpdate;
            int releaseChanged = (0xe000 & dirtyFull) != 16384 ? 0 : one;
            Object cachedRelease = composer.rememberedValue();
            reuse: {
                if (releaseChanged == 0) {
                    companion.getClass();
                    if (cachedRelease != Composer.Companion.getEmpty()) {
                        break reuse;
                    }
                }
                cachedRelease = new ReleaseLambda(onRelease, (byte) 0);
                composer.updateRememberedValue(cachedRelease);
            }
            AndroidViewBinding.host(viewFactory, modifier, null, update, (Callback1) cachedRelease, composer,
                    dirtyFull & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
            // Only when skipped does the caller's reset callback flow into the restart scope. When
            // executing, the remembered no-op callback is used.
            resetCallback = onReset;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FragmentHostRestart(factory, modifier, resetCallback, onRelease, changedFlags, (byte) 0));
        }
    }

    /**
     * Linear interpolation: fraction 0 gives start and 1 gives stop. Example: lerp(10, 20, 0.25) =
     * 12.5. Fractions outside 0..1 extrapolate.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * Chooses between a fast path and LinkedTextLayout. Plain text, without inline content or
     * links, is emitted directly as one layout node. Text with either feature goes through
     * LinkedTextLayout, which manages link and placeholder state.
     */
    public static final void AnnotatedTextView(AnnotatedText text, Modifier modifier, TextStyleSpec style,
            Callback1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Composer composerRef, int changedFlags, int changedFlags1) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1343466571);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTextLayout) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(overflow) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        int dirtyFull = ((0x6000000 & changedFlags) == 0
                ? dirty | (composer.changedInstance(inlineContent) ? 67108864 : 33554432) : dirty) | 0x30000000;
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1
                    | (((changedFlags1 & 8) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        // 306783378 is the "unchanged" pattern for ten parameter slots. The second flag word
        // covers one more slot, so both must report "unchanged" for the body to be skipped.
        if (composer.shouldExecute((dirtyFull & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirtyFull & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            // Runs before any node is created, so invalid line counts fail before composition
            // emits anything.
            LayoutUtils.validateLineCounts(minLines, maxLines);
            SelectionRegistry registry = (SelectionRegistry) composer.consume(SelectionLocals.registry);
            Composer.Companion companion = Composer.Companion;
            SelectionController selectionController;
            // Selection support exists only when a selection registry is provided. Without one the
            // controller stays null and the text is not selectable.
            if (registry != null) {
                composer.startReplaceGroup(1588272647);
                long selectionBackground = ((SelectionColors) composer.consume(SelectionColorLocals.local))
                        .backgroundColor;
                Object[] saveKeys = {registry};
                RegistryLambda registryLambda = new RegistryLambda(registry, (byte) 4);
                SaverLambda saverLambda = new SaverLambda((byte) 5);
                SaverPair saver = new SaverPair(registryLambda, saverLambda, (byte) 22);
                boolean registryChanged = composer.changedInstance(registry);
                Object cachedIdFactory = composer.rememberedValue();
                reuse: {
                    if (!registryChanged) {
                        companion.getClass();
                        if (cachedIdFactory != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cachedIdFactory = new SelectableIdFactory(registry, (byte) 1);
                    composer.updateRememberedValue(cachedIdFactory);
                }
                // The selectable id goes through saved state keyed on the registry, so the same
                // text keeps its id across recreation.
                long selectableId = ((Number) SaveableHelper.rememberSaveable(saveKeys, saver,
                        (Callback0) cachedIdFactory, composer, 0)).longValue();
                boolean controllerChanged = composer.changed(selectableId) | composer.changed(registry)
                        | composer.changed(selectionBackground);
                Object cachedController = composer.rememberedValue();
                reuse: {
                    if (!controllerChanged) {
                        companion.getClass();
                        if (cachedController != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cachedController = new SelectionController(selectableId, registry, selectionBackground);
                    composer.updateRememberedValue(cachedController);
                }
                selectionController = (SelectionController) cachedController;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1588900273);
                composer.endReplaceGroup();
                selectionController = null;
            }
            Pair emptyPair = InlineContentUtils.EMPTY_PAIR;
            int length = text.text.length();
            List annotations = text.annotations;
            boolean hasInlineContent;
            search: {
                // Inline content is detected only from string annotations with the inline-content
                // tag whose range intersects the text. An annotation that lies fully outside the
                // text does not switch paths.
                if (annotations != null) {
                    int size = annotations.size();
                    for (int index = 0; index < size; index++) {
                        AnnotationRange range = (AnnotationRange) annotations.get(index);
                        if (range.item instanceof StringAnnotation
                                && "androidx.compose.foundation.text.inlineContent".equals(range.tag)
                                && RangeUtils.intersects(0, length, range.start, range.end)) {
                            hasInlineContent = true;
                            break search;
                        }
                    }
                }
                hasInlineContent = false;
            }
            boolean hasLinks = TextLinkUtils.hasLinks(text);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.fontResolver);
            if (!hasInlineContent && !hasLinks) {
                composer.startReplaceGroup(1589148149);
                TextPrefetch.warmUp(text, style, fontResolver, null, softWrap, composer);
                Modifier textModifier = textModifier(modifier, text, style, onTextLayout, overflow, softWrap,
                        maxLines, minLines, fontResolver, null, null, selectionController, null, null);
                EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
                CompositionMarker nodeMarker = ComposeDebug.MARKER;
                long keyHash = composer.getCompositeKeyHashCode();
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                Modifier materialized = ModifierMaterializer.materialize(composer, textModifier);
                LocalMap localMap = composer.getCurrentCompositionLocalMap();
                NodeFactory.COMPANION.getClass();
                NodeLambda constructor = androidx.compose.ui.node.a.b;
                if (composer.getApplier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(composer, androidx.compose.ui.node.a.f, measurePolicy);
                ComposeOps.set(composer, androidx.compose.ui.node.a.e, localMap);
                ComposeOps.applyUpdate(composer, androidx.compose.ui.node.a.h);
                ComposeOps.set(composer, androidx.compose.ui.node.a.d, materialized);
                Integer integer = compositeKey;
                ComposeOps.set(composer, androidx.compose.ui.node.a.g, integer);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1590195670);
                // The text state is recreated only when the text parameter is reported changed.
                // Otherwise an edit written back through onTextChange survives recomposition.
                int textChanged = (dirtyFull & 0xe) != 4 ? 0 : 1;
                Object cachedState = composer.rememberedValue();
                if (textChanged == 0) {
                    companion.getClass();
                    if (cachedState == Composer.Companion.getEmpty()) {
                        cachedState = androidx.compose.runtime.k.g(text);
                        composer.updateRememberedValue(cachedState);
                    }
                } else {
                    cachedState = androidx.compose.runtime.k.g(text);
                    composer.updateRememberedValue(cachedState);
                }
                MutableValueState textState = (MutableValueState) cachedState;
                AnnotatedText currentText = (AnnotatedText) textState.getValue();
                boolean stateChanged = composer.changed(textState);
                Object cachedSetter = composer.rememberedValue();
                reuse: {
                    if (!stateChanged) {
                        companion.getClass();
                        if (cachedSetter != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cachedSetter = new StateSetterLambda(textState, (byte) 3);
                    composer.updateRememberedValue(cachedSetter);
                }
                Callback1 onTextChange = (Callback1) cachedSetter;
                int shifted = dirtyFull << 6;
                LinkedTextLayout(modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style,
                        overflow, softWrap, maxLines, minLines, fontResolver, selectionController, onTextChange,
                        composer,
                        dirtyFull >> 3 & 0x38e | dirtyFull >> 12 & 0xe000 | dirtyFull << 9 & 0x70000
                        | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
                        dirtyFull >> 21 & 0x380 | 0xe000 & dirty1 << 12);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnnotatedTextRestart(text, modifier, style, onTextLayout, overflow, softWrap, maxLines,
                    minLines, inlineContent, changedFlags, changedFlags1));
        }
    }

    /**
     * Integer interpolation with rounding to nearest. Example: lerpInt(0.5, 10, 21) = 10 +
     * round(5.5) = 16.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Plain-string text. Bits 0x10, 0x20, 0x80 and 0x100 of defaults mean overflow, softWrap,
     * minLines and color were not supplied. Their slots are marked static, and the defaults are
     * substituted only on the executing path.
     */
    public static final void StringTextView(String text, Modifier modifier, TextStyleSpec style, int overflow,
            boolean softWrap, int maxLines, int minLines, ColorProducer color, Composer composerRef,
            int changedFlags, int defaults) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1040751001);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        int colorDefault = defaults & 0x100;
        ColorProducer resolvedColor;
        if (colorDefault != 0) {
            dirty |= 0x6000000;
            resolvedColor = color;
        } else {
            resolvedColor = color;
            if ((changedFlags & 0x6000000) == 0) {
                dirty |= composer.changedInstance(color) ? 67108864 : 33554432;
            }
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirty |= ((0x40000000 & changedFlags) == 0 ? composer.changed(null) : composer.changedInstance(null))
                    ? 536870912 : 268435456;
        }
        int resolvedMinLines;
        int resolvedOverflow;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // The defaults are applied only after deciding to execute. A skipped call keeps the
            // raw arguments, and the restart scope receives those raw values with the same
            // defaults mask.
            if (overflowDefault != 0) {
                OverflowDefaults.COMPANION.getClass();
                overflow = OverflowDefaults.CLIP ? 1 : 0;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            if (colorDefault != 0) {
                resolvedColor = null;
            }
            CompositionMarker marker = ComposeDebug.MARKER;
            LayoutUtils.validateLineCounts(minLines, maxLines);
            SelectionRegistry registry = (SelectionRegistry) composer.consume(SelectionLocals.registry);
            SelectionController selectionController;
            if (registry != null) {
                composer.startReplaceGroup(356427477);
                long selectionBackground = ((SelectionColors) composer.consume(SelectionColorLocals.local))
                        .backgroundColor;
                Object[] saveKeys = {registry};
                RegistryLambda registryLambda = new RegistryLambda(registry, (byte) 4);
                SaverLambda saverLambda = new SaverLambda((byte) 5);
                SaverPair saver = new SaverPair(registryLambda, saverLambda, (byte) 22);
                boolean registryChanged = composer.changedInstance(registry);
                Object cachedIdFactory = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                reuse: {
                    if (!registryChanged) {
                        companion.getClass();
                        if (cachedIdFactory != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cachedIdFactory = new SelectableIdFactory(registry, (byte) 0);
                    composer.updateRememberedValue(cachedIdFactory);
                }
                long selectableId = ((Number) SaveableHelper.rememberSaveable(saveKeys, saver,
                        (Callback0) cachedIdFactory, composer, 0)).longValue();
                boolean controllerChanged = composer.changed(selectableId) | composer.changed(registry)
                        | composer.changed(selectionBackground);
                Object cachedController = composer.rememberedValue();
                reuse: {
                    if (!controllerChanged) {
                        companion.getClass();
                        if (cachedController != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cachedController = new SelectionController(selectableId, registry, selectionBackground);
                    composer.updateRememberedValue(cachedController);
                }
                selectionController = (SelectionController) cachedController;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(357055103);
                composer.endReplaceGroup();
                selectionController = null;
            }
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.fontResolver);
            Executor executor = (Executor) composer.consume(TextPrefetch.LOCAL_EXECUTOR);
            // Layout warm-up runs on the provided executor only for texts the prefetch check
            // accepts. If the executor rejects the task, the work is dropped and composition
            // carries on.
            if (executor != null && TextPrefetch.shouldPrefetch(text.length())) {
                composer.startReplaceGroup(-1250263182);
                LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
                DensityValue density = (DensityValue) composer.consume(CompositionLocals.density);
                try {
                    executor.execute(new PrefetchTask(style, direction, text, density, fontResolver, softWrap,
                            (byte) 0));
                } catch (RejectedExecutionException ignored) {}
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1248455541);
                composer.endReplaceGroup();
            }
            Modifier textModifier;
            // Without selection a lighter string element is used. With selection the string is
            // wrapped as annotated text so the selectable element can be used.
            if (selectionController == null) {
                composer.startReplaceGroup(358076243);
                composer.endReplaceGroup();
                textModifier = modifier.then(new TextStringElement(text, style, fontResolver,
                        resolvedOverflow = overflow, softWrap, maxLines, resolvedMinLines = minLines, resolvedColor));
            } else {
                resolvedMinLines = minLines;
                resolvedOverflow = overflow;
                composer.startReplaceGroup(357432497);
                textModifier = textModifier(modifier, new AnnotatedText(text), style, null, resolvedOverflow,
                        softWrap, maxLines, resolvedMinLines,
                        (FontResolver) composer.consume(CompositionLocals.fontResolver), null, null,
                        selectionController, resolvedColor, null);
                composer.endReplaceGroup();
            }
            EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
            CompositionMarker nodeMarker = ComposeDebug.MARKER;
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            Modifier materialized = ModifierMaterializer.materialize(composer, textModifier);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            NodeFactory.COMPANION.getClass();
            NodeLambda constructor = androidx.compose.ui.node.a.b;
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, androidx.compose.ui.node.a.f, measurePolicy);
            ComposeOps.set(composer, androidx.compose.ui.node.a.e, localMap);
            ComposeOps.applyUpdate(composer, androidx.compose.ui.node.a.h);
            ComposeOps.set(composer, androidx.compose.ui.node.a.d, materialized);
            Integer integer = compositeKey;
            ComposeOps.set(composer, androidx.compose.ui.node.a.g, integer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedMinLines = minLines;
            resolvedOverflow = overflow;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringTextRestart(text, modifier, style, resolvedOverflow, softWrap, maxLines,
                    resolvedMinLines, resolvedColor, changedFlags, defaults));
        }
    }

    /**
     * Total of coupon adjustments across all lines. Every other adjustment kind counts as zero.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getCouponAdjustmentTotal(InvoiceData invoice) {
        invoice.getClass();
        Iterable items = invoice.items;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (LineItem item : (Iterable<LineItem>) items) {
            Iterable adjustments = item.adjustments;
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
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
     * Payment selection screen laid out with ConstraintLayout. 599186 is the "unchanged" pattern
     * for seven parameter slots. The measurer, constraint scope, remeasure flag and constraint set
     * are remembered once for the life of the call site.
     */
    public static final void PaymentSelectionContent(int count, BigDecimal amount, boolean enabled, List methods,
            boolean allowSplit, Callback0 onDismiss, Callback1 onMethodSelected, Composer composerRef,
            int changedFlags) {
        onDismiss.getClass();
        onMethodSelected.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1729482501);
        int dirty = changedFlags | (composer.changed(count) ? 4 : 2) | (composer.changed(amount) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(methods) ? 2048 : 1024)
                | (composer.changed(allowSplit) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changedInstance(onMethodSelected) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            Modifier background = LayoutUtils.background(Modifier.Companion,
                    ResourceHelpers.color(composer, net.elrozo.compose.R.color.secondary_background), ShapeDefaults.RECTANGLE);
            DpCompanion dpCompanion = DpHolder.COMPANION;
            Modifier sized = SizeModifiers.height(SizeModifiers.width(background, 0.0F), 0.0F);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            DensityValue density = (DensityValue) composer.consume(CompositionLocals.density);
            Object cachedMeasurer = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            androidx.constraintlayout.compose.e measurer = (androidx.constraintlayout.compose.e) (cachedMeasurer == empty
                    ? ConstraintHelpers.rememberMeasurer(density, composer) : cachedMeasurer);
            Object cachedScope = composer.rememberedValue();
            ConstraintScopeRef constraintScope = (ConstraintScopeRef) (cachedScope == empty
                    ? ConstraintHelpers.rememberScope(composer) : cachedScope);
            Object cachedRemeasure = composer.rememberedValue();
            if (cachedRemeasure == empty) {
                cachedRemeasure = androidx.compose.runtime.k.g(Boolean.FALSE);
                composer.updateRememberedValue(cachedRemeasure);
            }
            MutableValueState remeasureState = (MutableValueState) cachedRemeasure;
            Object cachedConstraintSet = composer.rememberedValue();
            androidx.constraintlayout.compose.c constraintSet = (androidx.constraintlayout.compose.c) (cachedConstraintSet
                    == empty ? MiscHelpers.rememberConstraintSet(constraintScope, composer) : cachedConstraintSet);
            Object cachedInvalidation = composer.rememberedValue();
            if (cachedInvalidation == empty) {
                Unit unit = Unit.INSTANCE;
                PolicyNeverEqual policy = PolicyNeverEqual.INSTANCE;
                cachedInvalidation = StateHelpers.mutableStateWithPolicy(policy, unit, policy, composer);
            }
            MutableValueState invalidationState = (MutableValueState) cachedInvalidation;
            boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object cachedPolicy = composer.rememberedValue();
            // The measure policy is rebuilt when the measurer changes and otherwise reused.
            if (policyChanged || cachedPolicy == empty) {
                cachedPolicy = new MeasurePolicyLambda(invalidationState, measurer, constraintSet, remeasureState,
                        (byte) 18);
                composer.updateRememberedValue(cachedPolicy);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) cachedPolicy;
            Object cachedOnHelpersChanged = composer.rememberedValue();
            if (cachedOnHelpersChanged == empty) {
                cachedOnHelpersChanged = new CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$3(
                        remeasureState, constraintSet);
                composer.updateRememberedValue(cachedOnHelpersChanged);
            }
            Callback0 onHelpersChanged = (Callback0) cachedOnHelpersChanged;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object cachedSemantics = composer.rememberedValue();
            if (measurerChanged || cachedSemantics == empty) {
                cachedSemantics = new CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$4(
                        measurer);
                composer.updateRememberedValue(cachedSemantics);
            }
            LayoutHost.layout(SemanticsHelpers.semantics(sized, false, (Callback1) cachedSemantics),
                    LayoutUtils.composableLambda(1200550679,
                    new CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$5(
                    invalidationState, constraintScope, onHelpersChanged, count, amount, enabled, onDismiss, methods,
                    onMethodSelected, allowSplit), composer), measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentSelectionRestart(count, amount, enabled, methods, allowSplit, onDismiss,
                    onMethodSelected, changedFlags));
        }
    }

    /**
     * Scores how well an allocation fits a line. 0 means the allocation names this line, or
     * carries no line and has the same absolute amount as the line price. 1 means the unit prices
     * match. 2 means only a fallback match. Integer.MAX_VALUE means the allocation names a
     * different line.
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
            // The line price and allocation amount are compared as absolute values, so a refund
            // line with negative amounts matches the same way as a sale.
            if (!itemPrice.equals(allocationAmount)) {
                // Unit prices are compared when the totals differ. Example: a line priced 30 at
                // quantity 3 and an allocation of 20 at quantity 2 both give 10 per unit and score
                // 1. A zero quantity on either side gives null here and scores 2.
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

    public static final StringListValue stringListOf(String value) {
        return new StringListValue(StringListFactory.fromString(value));
    }

    /**
     * Returns null without measuring anything when shouldMeasure is false. Otherwise it returns
     * one placeable and placement pair per child, in the children's order.
     */
    public static final ArrayList measureLinkChildren(List measurables, Callback0 shouldMeasure) {
        if ((Boolean) shouldMeasure.invoke()) {
            new LinkMeasureScope();
            ArrayList results = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for (int index = 0; index < size; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                Object parentData = child.parentData();
                parentData.getClass();
                LinkInfo link = ((LinkParentData) parentData).link;
                androidx.compose.foundation.text.r controller = (androidx.compose.foundation.text.r) link.controller;
                AnnotationRange range = (AnnotationRange) link.range;
                TextLayoutData layout = (TextLayoutData) controller.a.getValue();
                LinkBounds bounds;
                // When there is no layout yet, or the link's range is not visible, the child is
                // measured at 0 by 0. It still yields an entry, so the result always matches the
                // children one to one.
                if (layout == null) {
                    PlacementLambda placement = new PlacementLambda((byte) 7);
                    bounds = new LinkBounds(0, 0, placement);
                } else {
                    AnnotationRange visibleRange = androidx.compose.foundation.text.r.c(range, layout);
                    if (visibleRange == null) {
                        PlacementLambda placement = new PlacementLambda((byte) 8);
                        bounds = new LinkBounds(0, 0, placement);
                    } else {
                        IntRectValue rect = PaddingAndRect.roundToIntRect(
                                layout.pathForRange(visibleRange.start, visibleRange.end).bounds());
                        int width = rect.width();
                        int height = rect.height();
                        BoundsPlacement placement = new BoundsPlacement(rect, (byte) 1);
                        bounds = new LinkBounds(width, height, placement);
                    }
                }
                ConstraintsCompanion constraints = ConstraintsValues.COMPANION;
                int width = bounds.width;
                int height = bounds.height;
                constraints.getClass();
                // Fixed constraints equal to the rounded link bounds force the child to exactly
                // cover the link text.
                MeasuredPlaceable placeable = child.measure(ConstraintsCompanion.fixed(width, width, height, height));
                results.add(new Pair(placeable, (Callback0) bounds.placement));
            }
            return results;
        }
        return null;
    }

    /**
     * Whenever the body executes, the options argument is replaced by new DialogOptions(7). The
     * argument only reaches the restart scope when the call is skipped.
     */
    public static final void ConfirmationDialog(Callback2 title, Callback2 content, Callback0 onConfirm,
            Callback0 onDismiss, String confirmLabel, DialogOptions options, Composer composerRef,
            int changedFlags) {
        title.getClass();
        onConfirm.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1276668866);
        int dirty;
        if ((changedFlags & 6) == 0) {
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
        int dirtyFull = ((changedFlags & 0x6000) == 0 ? dirty | (composer.changed(confirmLabel) ? 16384 : 8192)
                : dirty) | 0x1b0000;
        DialogOptions resolvedOptions;
        if (composer.shouldExecute((0x92493 & dirtyFull) != 599186, dirtyFull & 1)) {
            resolvedOptions = new DialogOptions(7);
            CompositionMarker marker = ComposeDebug.MARKER;
            ThemeWrapper.theme(LayoutUtils.composableLambda(908780745,
                    new DialogContentLambda(onDismiss, onConfirm, resolvedOptions, title, content, confirmLabel),
                    composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
            resolvedOptions = options;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiRestartLambda(title, content, onConfirm, onDismiss, confirmLabel, resolvedOptions,
                    changedFlags));
        }
    }

    public static final Modifier onPlacedCallback(Modifier modifier, Callback1 callback) {
        return modifier.then(new PlacementCallbackElement(callback));
    }

    /**
     * Dialog showing a message resource. 18 = 2 + 16 is the "unchanged" pattern for its two slots.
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
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            ThemeWrapper.theme(LayoutUtils.composableLambda(-125363196,
                    new ActionDialogContent(onDismiss, messageRes, (byte) 1), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDialogRestart(messageRes, changedFlags, onDismiss));
        }
    }

    /**
     * Line price plus every adjustment amount. The amounts are added as stored, so discounts must
     * already carry their own sign. An adjustment kind outside the six listed fails the exhaustive
     * check.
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
        return item.price.value.add(total);
    }

    /**
     * Gift card refund form. While remaining is null, the card number can be edited and submitted
     * with OK. Once remaining is set, the field is locked and the credited amount is shown
     * instead.
     */
    public static final void GiftCardRefundForm(Modifier modifier, String cardNumber, Callback1 onApply,
            GiftCardRefundHandler handler, Money remaining, String errorMessage, Composer composerRef,
            int changedFlags) {
        modifier.getClass();
        onApply.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(928890051);
        NodeApplier applier = composer.getApplier();
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(cardNumber != null ? new GiftCardNumber(cardNumber) : null) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onApply) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.changed(handler) : composer.changedInstance(handler))
                    ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(remaining) ? 16384 : 8192;
        }
        int dirtyFull = ((0x30000 & changedFlags) == 0 ? dirty | (composer.changed(errorMessage) ? 131072 : 65536)
                : dirty) | 0x180000;
        if (composer.shouldExecute((0x92493 & dirtyFull) != 599186, dirtyFull & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            Object cachedBack = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cachedBack == empty) {
                cachedBack = new NodeLambda((byte) 3);
                composer.updateRememberedValue(cachedBack);
            }
            DialogComponents.backHandler(false, (Callback0) cachedBack, composer, 48, 1);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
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
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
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
            UiHelpers.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, localMap);
            ComposeOps.set(composer, KeyHelpers.setKeyHash(nodeCompanion, composer, compositeKey, composer),
                    materialized);
            ColumnScopeValue columnScope = ColumnScopeValue.INSTANCE;
            GiftCardPaymentHeader(composer, 0);
            Modifier contentFill = modifier.then(fillMaxSize);
            DpCompanion dpCompanion = DpHolder.COMPANION;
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
            int cardNumberChanged = (dirtyFull & 0x70) == 32 ? 1 : 0;
            Object cachedNumber = composer.rememberedValue();
            String emptyText = "";
            // The number state is reset to the incoming card number only when that argument
            // changes. Typing is kept across other recompositions. A null card number starts as
            // empty text.
            if (cardNumberChanged != 0 || cachedNumber == empty) {
                cachedNumber = androidx.compose.runtime.k.g(cardNumber != null ? cardNumber : "");
                composer.updateRememberedValue(cachedNumber);
            }
            MutableValueState numberState = (MutableValueState) cachedNumber;
            Object cachedLoading = composer.rememberedValue();
            if (cachedLoading == empty) {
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
            // The field accepts input only until a remaining amount is known.
            boolean inputEnabled = remaining == null;
            Object defaultOptions = KeyboardOptionsValue.DEFAULT;
            KeyboardTypes.COMPANION.getClass();
            byte inputType = KeyboardTypes.INPUT_TYPE;
            KeyboardOptionsValue keyboardOptions = new KeyboardOptionsValue(inputType, 0, 123);
            boolean inputFocusChanged = composer.changedInstance(inputFocus);
            int applyFlags = 0x380000 & dirtyFull;
            int onApplyFlags = dirtyFull & 0x380;
            boolean submitChanged = inputFocusChanged | applyFlags == 1048576 | onApplyFlags == 256
                    | composer.changed(numberState);
            Object cachedSubmit = composer.rememberedValue();
            if (submitChanged || cachedSubmit == empty) {
                cachedSubmit = new MultiArgLambda(inputFocus, onApply, numberState, (byte) 15);
                composer.updateRememberedValue(cachedSubmit);
            }
            Callback1 onSubmit = (Callback1) cachedSubmit;
            androidx.compose.foundation.text.j keyboardActions = new androidx.compose.foundation.text.j(62, onSubmit);
            TextStyleSpec bodyStyle = AppTheme.typography(composer).bodyStyle;
            androidx.compose.material3.q textFieldDefaults = androidx.compose.material3.q.a_4;
            long primary = AppTheme.colors(composer).primary;
            long textColor = AppTheme.colors(composer).onSurface;
            textFieldDefaults.getClass();
            TextFieldColorsValue fieldColors = androidx.compose.material3.q.c(0L, textColor, 0L, 0L, 0L, primary, 0L,
                    0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147483613, 4095);
            Modifier fieldModifier = rowScope.weight(PaddingAndRect.paddingEdges(base, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                    1.0F, true);
            boolean numberChanged = composer.changed(numberState);
            Object cachedSetter = composer.rememberedValue();
            if (numberChanged || cachedSetter == empty) {
                cachedSetter = new StateSetterLambda(numberState, (byte) 7);
                composer.updateRememberedValue(cachedSetter);
            }
            Callback1 onValueChange = (Callback1) cachedSetter;
            GiftCardSingletons.INSTANCE.getClass();
            androidx.compose.material3.r.a(value, onValueChange, fieldModifier, inputEnabled, false, bodyStyle, null,
                    GiftCardSingletons.placeholder, null, null, null, keyboardOptions, keyboardActions, true, 0, 0,
                    null, fieldColors, composer, 12582912, 12779520, 3964752);
            if (remaining == null) {
                composer.startReplaceGroup(-1254487319);
                Modifier buttonModifier = PaddingAndRect.paddingSymmetric(rowScope.align(base, centerVertically),
                        8.0F, 0.0F, 2);
                String okLabel = StringResources.string(composer, net.elrozo.refunds.R.string.refund_module_ok);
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
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (remaining == null) {
                composer.startReplaceGroup(235873019);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(235873020);
                int refund_module_gift_card_remaining_amount = net.elrozo.refunds.R.string.refund_module_gift_card_remaining_amount;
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
                TextViews.text(errorMessage,
                        SizeModifiers.fillMaxWidth(PaddingAndRect.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        1.0F), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        48, 0, 262136);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            UiHelpers.spacer(composer, columnScope.fillRemaining(base));
            // While loading, a progress bar replaces the Finish button.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(236666279);
                ProgressIndicators.linear(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 60.0F), 0L,
                        0.0F, 0L, 0, 0.0F, composer, 6, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(236880799);
                String finishLabel = StringResources.string(composer, net.elrozo.refunds.R.string.refund_module_finish);
                boolean finishChanged = composer.changedInstance(finishFocus)
                        | ((dirtyFull & 0x1c00) == 2048 || (dirtyFull & 0x1000) != 0
                        && composer.changedInstance(handler));
                Object cachedFinish = composer.rememberedValue();
                if (finishChanged || cachedFinish == empty) {
                    cachedFinish = new SubmitLambda(finishFocus, handler, loading, (byte) 9);
                    composer.updateRememberedValue(cachedFinish);
                }
                // Finish is enabled only with a non-empty number and a known remaining amount.
                ResourceHelpers.primaryButton(finishLabel, (Callback0) cachedFinish,
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 60.0F),
                        ((String) numberState.getValue()).length() > 0 && remaining != null, composer, 384, 0);
                composer.endReplaceGroup();
            }
            // Skip appears only when no amount was credited and an error is shown.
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
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiRestartLambda(modifier, cardNumber, onApply, handler, remaining, errorMessage,
                    changedFlags));
        }
    }

    /**
     * Spreads discount allocation quantities over the invoice lines greedily. The result has one
     * entry per item at the same index, and each entry is the quantity of that line covered by
     * allocations. Lines with no discount groups keep zero.
     */
    public static final ArrayList allocateDiscounts(InvoiceData invoice) {
        List items = invoice.items;
        int size = items.size();
        ArrayList allocated = new ArrayList<>(size);
        int itemIndex = 0;
        // Pre-fills every slot with zero, so the result always has items.size() entries even when
        // discountGroups is null or empty.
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
                // Each allocation gets a mutable remaining quantity taken from the absolute value
                // of its quantity. Quantity used by an earlier line is therefore not available to
                // later lines.
                remainders.add(new RemainingAllocation(allocation, absoluteValue(allocation.quantity)));
            }
            int itemCount = items.size();
            // Lines are served in list order, so earlier lines get first claim on a shared
            // allocation. Example: two lines of quantity 3 and one allocation of quantity 4 give 3
            // and 1.
            for (; itemIndex < itemCount; itemIndex++) {
                LineItem item = (LineItem) items.get(itemIndex);
                com.ionspin.kotlin.bignum.decimal.BigDecimal open = absoluteValue(item.quantity);
                AllocationFilter filter = new AllocationFilter(remainders, (byte) 1);
                AllocationLambda positive = new AllocationLambda((byte) 19);
                FilteringSequenceValue positiveSequence = new FilteringSequenceValue(filter, true, positive);
                LineMatchPredicate matcher = new LineMatchPredicate(invoice, itemIndex, item);
                FilteringSequenceValue matchingSequence = new FilteringSequenceValue(positiveSequence, true, matcher);
                LineOrderSelector order = new LineOrderSelector(invoice, itemIndex, item);
                // Candidates are filtered twice, first by the positive filter and then by the
                // per-line match predicate, then sorted by the per-line order selector. The
                // sequence is materialised into a list before the loop mutates the remainders.
                for (RemainingAllocation remainder : (List<RemainingAllocation>) kotlin.sequences.SequencesKt.toList(
                        new SortedSequence(matchingSequence, order, (byte) 1))) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    // Stops as soon as the line's open quantity is used up, so later allocations
                    // keep their remaining quantity for the next lines.
                    if (open.compareTo(zero) <= 0) {
                        break;
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal taken = remainder.remaining;
                    // Takes the smaller of the line's open quantity and what the allocation still
                    // has. Example: open 3 and remaining 5 take 3, leaving 2 on the allocation.
                    // Open 3 and remaining 2 take 2, leaving 1 open on the line.
                    if (open.compareTo(taken) <= 0) {
                        taken = open;
                    }
                    // An allocation already at zero contributes nothing and changes no state.
                    if (taken.compareTo(zero) > 0) {
                        allocated.set(itemIndex,
                                ((com.ionspin.kotlin.bignum.decimal.BigDecimal) allocated.get(itemIndex)).add(taken));
                        open = open.subtract(taken);
                        remainder.remaining = remainder.remaining.subtract(taken);
                    }
                }
            }
        }
        return allocated;
    }

    /**
     * Sets the state to true. Observers are notified only through the state's own policy.
     */
    public static final void setTrue(MutableValueState state) {
        state.setValue(Boolean.TRUE);
    }

    /**
     * Returns the allocated discount quantity for one line. The allocation is recomputed from the
     * whole invoice on every call, because each line's share depends on all lines before it.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getAllocatedDiscount(InvoiceData invoice,
            LineItem item) {
        invoice.getClass();
        List items = invoice.items;
        if (item == null) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            return com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        }
        ArrayList allocated = allocateDiscounts(invoice);
        int size = items.size();
        // An identity match is tried first, so the exact line instance gets its own slot even when
        // equal lines appear more than once.
        for (int index = 0; index < size; index++) {
            if (items.get(index) == item) {
                return (com.ionspin.kotlin.bignum.decimal.BigDecimal) allocated.get(index);
            }
        }
        ArrayList matches = new ArrayList<>();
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
        // When the item is not in the list by identity, it is matched by equality. The result is
        // used only if exactly one line is equal. Zero or several equal lines give zero, because
        // the right slot cannot be chosen.
        if (indices.size() == 1) {
            return (com.ionspin.kotlin.bignum.decimal.BigDecimal) allocated.get(((Number) indices.get(0)).intValue());
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        return com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
    }

    /**
     * Shifts the value into the upper 32 bits and leaves the lower half zero. Example: 3 gives
     * 0x0000000300000000.
     */
    public static final long packHighInt(int value) {
        IntOffsetCompanion companion = IntOffsets.COMPANION;
        return (long) value << 32;
    }

    /**
     * Sum of raw line prices, before adjustments, taxes and charges.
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
     * Text with links and/or inline content. A link controller is remembered per text, and the
     * measure policy also places link children and inline content when present.
     */
    public static final void LinkedTextLayout(Modifier modifier, AnnotatedText text, Callback1 onTextLayout,
            boolean hasInlineContent, Map inlineContent, TextStyleSpec style, int overflow, boolean softWrap,
            int maxLines, int minLines, FontResolver fontResolver, SelectionController selectionController,
            Callback1 onTextChange, Composer composerRef, int changedFlags, int changedFlags1) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-2118572703);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onTextLayout) ? 256 : 128;
        }
        int notChangedLow = 1024;
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(hasInlineContent) ? 2048 : 1024;
        }
        int notChangedHigh = 8192;
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(inlineContent) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(style) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changed(softWrap) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changed(maxLines) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changed(minLines) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composer.changedInstance(fontResolver) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(selectionController) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onTextChange) ? 2048 : notChangedLow;
        }
        int dirty1Full = (changedFlags1 & 0x6000) == 0 ? dirty1
                | (((changedFlags1 & 0x8000) == 0 ? composer.changed(null) : composer.changedInstance(null))
                ? 16384 : notChangedHigh) : dirty1;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1Full & 0x2493) != 9362, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            boolean hasLinks = TextLinkUtils.hasLinks(text);
            Composer.Companion companion = Composer.Companion;
            androidx.compose.foundation.text.r linkController;
            if (hasLinks) {
                composer.startReplaceGroup(145641571);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = composer.rememberedValue();
                reuse: {
                    if (textChanged == 0) {
                        companion.getClass();
                        if (cached != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cached = new androidx.compose.foundation.text.r(text);
                    composer.updateRememberedValue(cached);
                }
                linkController = (androidx.compose.foundation.text.r) cached;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(145707228);
                composer.endReplaceGroup();
                linkController = null;
            }
            Callback0 textSupplier;
            if (TextLinkUtils.hasLinks(text)) {
                composer.startReplaceGroup(145905443);
                boolean supplierChanged = (dirty & 0x70) == 32 | composer.changed(linkController);
                Object cached = composer.rememberedValue();
                reuse: {
                    if (!supplierChanged) {
                        companion.getClass();
                        if (cached != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cached = new PairLambda(linkController, text, (byte) 11);
                    composer.updateRememberedValue(cached);
                }
                textSupplier = (Callback0) cached;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(146002721);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = composer.rememberedValue();
                reuse: {
                    if (textChanged == 0) {
                        companion.getClass();
                        if (cached != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cached = new TextSupplierLambda(text, (byte) 8);
                    composer.updateRememberedValue(cached);
                }
                textSupplier = (Callback0) cached;
                composer.endReplaceGroup();
            }
            Pair pair;
            if (hasInlineContent) {
                if (inlineContent != null) {
                    Pair emptyPair = InlineContentUtils.EMPTY_PAIR;
                    if (!inlineContent.isEmpty()) {
                        int length = text.text.length();
                        List annotations = text.annotations;
                        List inlineRanges;
                        if (annotations != null) {
                            int capacity = annotations.size();
                            ArrayList filtered = new ArrayList<>(capacity);
                            inlineRanges = filtered;
                            int size = annotations.size();
                            for (int index = 0; index < size; index++) {
                                AnnotationRange range = (AnnotationRange) annotations.get(index);
                                Object item = range.item;
                                int end = range.end;
                                int start = range.start;
                                String tag = range.tag;
                                if (item instanceof StringAnnotation
                                        && "androidx.compose.foundation.text.inlineContent".equals(tag)
                                        && RangeUtils.intersects(0, length, start, end)) {
                                    Object annotation = range.item;
                                    annotation.getClass();
                                    String annotationValue = ((StringAnnotation) annotation).value;
                                    filtered.add(new AnnotationRange(start, end, annotationValue, tag));
                                }
                            }
                        } else {
                            inlineRanges = EmptyList.INSTANCE;
                        }
                        ArrayList placeholders = new ArrayList<>();
                        ArrayList inlineItems = new ArrayList<>();
                        int size = inlineRanges.size();
                        for (int index = 0; index < size; index++) {
                            // Any annotation that has a matching inline content entry is reported
                            // as unsupported, and the rest of this composition is abandoned.
                            if (inlineContent.get(((AnnotationRange) inlineRanges.get(index)).item) != null) {
                                InlineContentErrors.reportUnsupported();
                                return;
                            }
                        }
                        pair = new Pair<>(placeholders, inlineItems);
                    } else {
                        pair = InlineContentUtils.EMPTY_PAIR;
                    }
                } else {
                    pair = InlineContentUtils.EMPTY_PAIR;
                }
            } else {
                // A (null, null) pair means no placeholders and no inline children are passed on.
                // This differs from the empty pair used when inline content was requested but none
                // applies.
                pair = new Pair<>(null, null);
            }
            List placeholders = (List) pair.component1();
            List inlineItems = (List) pair.component2();
            MutableValueState measuredLinks;
            if (hasInlineContent) {
                composer.startReplaceGroup(146318828);
                Object cached = composer.rememberedValue();
                companion.getClass();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = androidx.compose.runtime.k.g(null);
                    composer.updateRememberedValue(cached);
                }
                measuredLinks = (MutableValueState) cached;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(146406588);
                composer.endReplaceGroup();
                measuredLinks = null;
            }
            Callback1 onPlaceholdersMeasured;
            if (hasInlineContent) {
                composer.startReplaceGroup(146499837);
                boolean stateChanged = composer.changed(measuredLinks);
                Object cached = composer.rememberedValue();
                reuse: {
                    if (!stateChanged) {
                        companion.getClass();
                        if (cached != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cached = new StateSetterLambda(measuredLinks, (byte) 4);
                    composer.updateRememberedValue(cached);
                }
                onPlaceholdersMeasured = (Callback1) cached;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(146571260);
                composer.endReplaceGroup();
                onPlaceholdersMeasured = null;
            }
            int textFlags = dirty >> 3 & 0xe;
            TextPrefetch.warmUp(text, style, fontResolver, placeholders, softWrap, composer);
            AnnotatedText displayText = (AnnotatedText) textSupplier.invoke();
            boolean layoutChanged = composer.changedInstance(linkController) | (dirty & 0x380) == 256;
            Object cachedLayout = composer.rememberedValue();
            reuse: {
                if (!layoutChanged) {
                    companion.getClass();
                    if (cachedLayout != Composer.Companion.getEmpty()) {
                        break reuse;
                    }
                }
                cachedLayout = new LayoutCallbackLambda(linkController, onTextLayout, (byte) 0);
                composer.updateRememberedValue(cachedLayout);
            }
            Modifier textModifier = textModifier(modifier, displayText, style, (Callback1) cachedLayout, overflow,
                    softWrap, maxLines, minLines, fontResolver, placeholders, onPlaceholdersMeasured,
                    selectionController, null, onTextChange);
            Object measurePolicy;
            if (!hasInlineContent) {
                composer.startReplaceGroup(147779703);
                boolean controllerChanged = composer.changedInstance(linkController);
                Object cachedPlacement = composer.rememberedValue();
                reuse: {
                    if (!controllerChanged) {
                        companion.getClass();
                        if (cachedPlacement != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cachedPlacement = new LinkPlacementLambda(linkController, (byte) 0);
                    composer.updateRememberedValue(cachedPlacement);
                }
                Callback0 shouldMeasureLinks = (Callback0) cachedPlacement;
                measurePolicy = new SimpleTextMeasurePolicy(shouldMeasureLinks);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(147956465);
                boolean controllerChanged = composer.changedInstance(linkController);
                Object cachedPlacement = composer.rememberedValue();
                reuse: {
                    if (!controllerChanged) {
                        companion.getClass();
                        if (cachedPlacement != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cachedPlacement = new LinkPlacementLambda(linkController, (byte) 1);
                    composer.updateRememberedValue(cachedPlacement);
                }
                Callback0 shouldMeasureLinks = (Callback0) cachedPlacement;
                boolean stateChanged = composer.changed(measuredLinks);
                Object cachedState = composer.rememberedValue();
                reuse: {
                    if (!stateChanged) {
                        companion.getClass();
                        if (cachedState != Composer.Companion.getEmpty()) {
                            break reuse;
                        }
                    }
                    cachedState = new LinkStateLambda(measuredLinks, (byte) 8);
                    composer.updateRememberedValue(cachedState);
                }
                Callback0 placeholderState = (Callback0) cachedState;
                LinkTextMeasurePolicy linkPolicy = new LinkTextMeasurePolicy(shouldMeasureLinks, placeholderState);
                composer.endReplaceGroup();
                measurePolicy = linkPolicy;
            }
            CompositionMarker nodeMarker = ComposeDebug.MARKER;
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, textModifier);
            NodeFactory.COMPANION.getClass();
            NodeLambda constructor = androidx.compose.ui.node.a.b;
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, androidx.compose.ui.node.a.f, measurePolicy);
            ComposeOps.set(composer, androidx.compose.ui.node.a.e, localMap);
            Integer integer = compositeKey;
            ComposeOps.set(composer, androidx.compose.ui.node.a.g, integer);
            ComposeOps.applyUpdate(composer, androidx.compose.ui.node.a.h);
            ComposeOps.set(composer, androidx.compose.ui.node.a.d, materialized);
            if (linkController == null) {
                composer.startReplaceGroup(-433557001);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-291080374);
                linkController.a(composer, 0);
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            // Both branches leave the group open, and the shared endGroup below closes it. Adding
            // an endGroup in one branch would unbalance the groups.
            if (inlineItems == null) {
                composer.startReplaceGroup(-433506223);
            } else {
                composer.startReplaceGroup(-433506222);
                InlineContentUtils.inlineChildren(text, inlineItems, composer, textFlags);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LinkedTextRestart(modifier, text, onTextLayout, hasInlineContent, inlineContent, style,
                    overflow, softWrap, maxLines, minLines, fontResolver, selectionController, onTextChange,
                    changedFlags, changedFlags1));
        }
    }

    /**
     * With a selection controller, the controller's modifier goes before the selectable text
     * element. Without one, a plain annotated element is used, and onTextChange is passed only on
     * that path.
     */
    public static final Modifier textModifier(Modifier modifier, AnnotatedText text, TextStyleSpec style,
            Callback1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
            FontResolver fontResolver, List placeholders, Callback1 onPlaceholdersMeasured,
            SelectionController selectionController, ColorProducer color, Callback1 onTextChange) {
        if (selectionController == null) {
            TextAnnotatedElement element = new TextAnnotatedElement(text, style, fontResolver, onTextLayout, overflow,
                    softWrap, maxLines, minLines, placeholders, onPlaceholdersMeasured, color, onTextChange);
            return modifier.then(Modifier.Companion).then(element);
        }
        SelectableTextElement element = new SelectableTextElement(text, style, fontResolver, onTextLayout, overflow,
                softWrap, maxLines, minLines, placeholders, onPlaceholdersMeasured, selectionController, color);
        return modifier.then(selectionController.modifier).then(element);
    }

    /**
     * Provides the same owner as the view model store owner, lifecycle owner and saved-state owner
     * for the content. The skip check uses 146, the "unchanged" pattern for three slots.
     */
    public static final void ViewModelOwnerProvider(NavEntryOwner owner, ScreenHost host,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composerRef, int changedFlags) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(233973821);
        if ((((composer.changedInstance(owner) ? 4 : 2) | changedFlags | (composer.changedInstance(host) ? 32 : 16))
                & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionMarker marker = ComposeDebug.MARKER;
            ViewModelLocals.INSTANCE.getClass();
            SharedUtils.provideLocals(new ProvidedLocal[]{ViewModelLocals.OWNER_LOCAL.provides(owner),
                    LifecycleLocals.LOCAL.provides(owner), SavedStateLocals.LOCAL.provides(owner)},
                    LayoutUtils.composableLambda(1808964477, new ProvidedContentLambda(host, content, (byte) 5),
                    composer), composer, 56);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(owner, host, content, changedFlags, (byte) 13));
        }
    }

    /**
     * Sums the optional amounts of all payments, counting a missing amount or missing value as
     * zero. Returns null instead of zero when the sum is zero, so callers can tell "nothing
     * optional" from a value. An empty payment list also gives null.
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
     * Fixed-height header on the primary color. Weighted spacers on both sides of the title keep
     * it centred horizontally.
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
            UiHelpers.spacer(composer, rowScope.weight(base, 1.0F, true));
            String title = StringResources.string(composer, net.elrozo.refunds.R.string.refund_module_gift_card_payment_title);
            TextStyleSpec headerStyle = AppTheme.typography(composer).headerStyle;
            long onSurface = AppTheme.colors(composer).onSurface;
            TextViews.text(title, PaddingAndRect.paddingEdges(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), onSurface, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 131064);
            UiHelpers.spacer(composer, rowScope.weight(base, 1.0F, true));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRestart(changedFlags, (byte) 3));
        }
    }

    /**
     * Always hands the whole text to the input method. partialStartOffset -1 marks a full
     * replacement rather than a partial change, and partialEndOffset is the text length.
     */
    public static final ExtractedText toExtractedText(TextFieldValueData value) {
        ExtractedText text = new ExtractedText();
        String content = value.text.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = TextRangeValues.start(selection);
        text.selectionEnd = TextRangeValues.end(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only while the text contains no
        // '\n', so a text that gains a newline stops being reported as single-line.
        text.flags = !kotlin.text.StringsKt.contains(value.text.text, '\n', false) ? 1 : 0;
        return text;
    }

    /**
     * The test tag includes the method Id, so each payment button can be found on its own in UI
     * tests.
     */
    public static final void PaymentMethodButton(MappedPaymentMethod method, Callback1 onClick, boolean enabled,
            Composer composerRef, int changedFlags) {
        onClick.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-975014742);
        int dirty = changedFlags | (composer.changedInstance(method) ? 4 : 2)
                | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        boolean clickChangedValue = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            ButtonDefaultsValue buttonDefaults = ButtonDefaultsValue.INSTANCE;
            long backgroundColor = ResourceHelpers.color(composer, net.elrozo.compose.R.color.button_secondarytwo);
            long contentColor = ResourceHelpers.color(composer, net.elrozo.compose.R.color.button_primaryone);
            long disabledBackground = ResourceHelpers.color(composer, net.elrozo.compose.R.color.button_primarytwo_disabled);
            long disabledContent = ResourceHelpers.color(composer, net.elrozo.compose.R.color.primary_buttontext);
            buttonDefaults.getClass();
            ButtonColorsValue colors = ButtonDefaultsValue.buttonColors(backgroundColor, contentColor,
                    disabledBackground, disabledContent, composer, 0);
            EmptyModifier base = Modifier.Companion;
            DpCompanion dpCompanion = DpHolder.COMPANION;
            Modifier buttonModifier = ModifierMaterializer.testTag(
                    SizeModifiers.height(PaddingAndRect.paddingEdges(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), 150.0F),
                    "CheckoutPaymentMethodButton_" + method.Id);
            // The click lambda is rebuilt when onClick or the method changes. Otherwise the
            // remembered one is reused.
            boolean clickChanged = ((dirty & 0x70) != 32 ? false : clickChangedValue)
                    | composer.changedInstance(method);
            Object cachedClick = composer.rememberedValue();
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
            androidx.compose.material.c.a((Callback0) cachedClick, buttonModifier, enabled, null, null, null, colors,
                    null, LayoutUtils.composableLambda(810681498, new PaymentMethodLabel(method, (byte) 4), composer),
                    composer, dirty & 0x380 | 0x30000000, 376);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentButtonRestart(method, onClick, enabled, changedFlags, (byte) 1));
        }
    }

    /**
     * Packs x into the upper 32 bits and y into the lower 32 bits as raw float bits. Example:
     * (1.0, 2.0) gives 0x3F80000040000000. lineIndexAtPosition and unpackHighFloat decode the same
     * layout.
     */
    public static final long toPackedOffset(PointF point) {
        float x = point.x;
        float y = point.y;
        // The mask on y keeps a negative y's sign extension from overwriting the x half.
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        OffsetCompanion companion = OffsetValues.COMPANION;
        return packed;
    }

    /**
     * Obtains the screen view model from the current store owner. It fails when no owner is
     * provided.
     */
    public static final void ScreenViewModelHost(ScreenHost host, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composerRef, int changedFlags) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(832919318);
        int dirty = (composer.changedInstance(host) ? 4 : 2) | changedFlags
                | (composer.changedInstance(content) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionMarker marker = ComposeDebug.MARKER;
            Object cachedInitializer = composer.rememberedValue();
            Composer.Companion.getClass();
            if (cachedInitializer == Composer.Companion.getEmpty()) {
                cachedInitializer = new ViewModelInitLambda((byte) 24);
                composer.updateRememberedValue(cachedInitializer);
            }
            Callback1 initializer = (Callback1) cachedInitializer;
            ViewModelLocals.INSTANCE.getClass();
            StoreOwner storeOwner = (StoreOwner) composer.consume(ViewModelLocals.OWNER_LOCAL);
            if (storeOwner == null) {
                Preconditions.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ClassRef modelClass = ClassRefs.of(ScreenViewModel.class);
            InitializerBuilder builder = new InitializerBuilder();
            builder.add(ClassRefs.of(ScreenViewModel.class), initializer);
            InitializerFactory factory = builder.build();
            ExtrasValue defaultViewModelCreationExtras;
            // Owners that provide default creation extras pass them on. Others get empty extras.
            if (storeOwner instanceof HasDefaultExtras) {
                defaultViewModelCreationExtras = ((HasDefaultExtras) storeOwner).getDefaultViewModelCreationExtras();
            } else {
                defaultViewModelCreationExtras = ExtrasValue.COMPANION.empty;
            }
            ViewModelProviderRef.COMPANION.getClass();
            defaultViewModelCreationExtras.getClass();
            ScreenViewModel viewModel = (ScreenViewModel) new ViewModelProviderRef(storeOwner.getViewModelStore(),
                    factory, defaultViewModelCreationExtras).get(modelClass);
            // The host is held weakly, so a view model that outlives the screen does not keep the
            // host reachable.
            WeakHostRef hostRef = new WeakHostRef();
            hostRef.reference = new WeakReference<>(host);
            viewModel.hostRef = hostRef;
            host.render(viewModel.content, content, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart((byte) 27, changedFlags, host, content));
        }
    }

    /**
     * Invoice total after tax and charges. Under TaxExclusive the exclusive tax of every invoice
     * tax is added to the items subtotal. Under TaxInclusive tax is already inside item prices, so
     * nothing is added. Any other scheme or invoice type fails the exhaustive check.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal getTaxedTotal(InvoiceData invoice) {
        invoice.getClass();
        PricingScheme scheme = invoice.pricingScheme;
        com.ionspin.kotlin.bignum.decimal.BigDecimal taxTotal;
        switch (scheme) {
            case TaxExclusive:
                {
                    Iterable taxes = invoice.taxes;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    taxTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    // Each invoice tax is summed through its id over all line items, so a line tax
                    // whose id matches no invoice tax never reaches the total.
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
            // For refunds the charge total is forced negative before it is subtracted, so charges
            // always increase the refund total. Example: gross 100 and charges 5 give 95 for a
            // sale and 105 for a refund, whatever sign the charges were stored with.
            case Refund:
                chargeTotal = chargeTotal.abs().negate();
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
        return gross.subtract(chargeTotal);
    }

    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal absoluteValue(
            com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        return value.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) < 0 ? value.negate() : value;
    }

    /**
     * Sums every tax flagged inclusive over all line items. An invoice with no items gives zero.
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
     * Same defaulting scheme as launchJobDefault. Bit 1 means the empty context and bit 2 means
     * DEFAULT start, and the job is lazy only when start is lazy.
     */
    public static DeferredJob asyncDeferred(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Callback2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = SharedUtils.newContext(scope, context);
        DeferredJob job;
        if (start.isLazy()) {
            job = new LazyDeferredJob(newContext, block);
        } else {
            job = new DeferredJob(newContext, true);
        }
        start.invoke(block, job, job);
        return job;
    }

    /**
     * Average size of the visible grid lines along the main axis, plus the grid spacing. Rows are
     * used for vertical grids and columns otherwise. An empty list gives 0.
     */
    public static final int averageLineSize(GridLayoutInfo info) {
        Orientation orientation = info.orientation;
        List items = info.visibleItems;
        int vertical;
        if (orientation == Orientation.Vertical) {
            vertical = 1;
        } else {
            vertical = 0;
        }
        if (items.isEmpty()) {
            return 0;
        }
        int index = 0;
        int totalSize = 0;
        int lineCount = 0;
        // Items must come in line order. Consecutive items with the same row or column form one
        // line, and the line's size is its largest item. Example: a vertical grid with heights 10
        // and 12 in row 0 and 8 in row 1 gives (12 + 8) / 2 = 10, plus spacing.
        while (index < items.size()) {
            GridItem item = (GridItem) (GridItemInfo) items.get(index);
            int line;
            if (vertical != 0) {
                line = item.row;
            } else {
                line = item.column;
            }
            // Items whose line index is -1 are skipped and do not count as a line.
            if (line == -1) {
                index++;
                continue;
            }
            int lineSize = 0;
            for (; index < items.size(); index++) {
                GridItem lineItem = (GridItem) (GridItemInfo) items.get(index);
                if ((vertical != 0 ? lineItem.row : lineItem.column) != line) {
                    break;
                }
                // Item size packs width in the upper 32 bits and height in the lower 32 bits. A
                // vertical grid measures rows by height and a horizontal grid measures columns by
                // width.
                lineSize = Math.max(lineSize, (int) (vertical != 0
                        ? ((GridItem) (GridItemInfo) items.get(index)).size & 0xffffffffL
                        : ((GridItem) (GridItemInfo) items.get(index)).size >> 32));
            }
            totalSize += lineSize;
            lineCount++;
        }
        return totalSize / lineCount + info.spacing;
    }

    /**
     * Compare-and-set on a snapshot set record, guarded by the shared lock. The new set is stored
     * only if nobody changed the record since the caller read expectedModification. On success the
     * counter goes up by one, so a second writer that read the same counter fails and must retry
     * with fresh state.
     */
    public static final boolean trySetValue(SetStateRecord record, int expectedModification, PersistentSetValue set) {
        boolean updated;
        // Every caller of this method relies on this single static monitor. Replacing it with a
        // per-record lock would let two writers holding different locks both see the same
        // modification count.
        synchronized (lock) {
            int modification = record.modification;
            if (modification == expectedModification) {
                record.set = set;
                updated = true;
                record.modification = modification + 1;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    public static final Object withContext(CoroutineContext context, Callback2 block, Continuation continuation) {
        try {
            CoroutineContext oldContext = continuation.getContext();
            CoroutineContext newContext;
            // The fold reports whether any element of the context needs merging. Without such
            // elements a plain plus is enough; otherwise mergeContexts combines them with the
            // existing context.
            if (!(Boolean) context.fold(Boolean.FALSE, new FoldLambda((byte) 3))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = SharedUtils.mergeContexts(oldContext, context, false);
            }
            // Runs on the merged context before any start path is chosen, so all three paths see
            // the same check.
            kotlinx.coroutines.a.h(newContext);
            Object result;
            // When the merged context is identical, the block runs in place with no dispatch and
            // no thread-context change. This is the cheapest of the three paths.
            if (newContext == oldContext) {
                ScopeCoroutineValue coroutine = new ScopeCoroutineValue(continuation, newContext);
                result = CoroutineStarter.startUndispatched(coroutine, true, coroutine, block);
            } else {
                InterceptorKey key = InterceptorRef.KEY;
                // Only a different interceptor (dispatcher) forces a dispatched start. When the
                // contexts differ only in other elements, the block starts undispatched on the
                // current thread.
                if (!Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                    kotlinx.coroutines.b dispatched = new kotlinx.coroutines.b(continuation, newContext);
                    CancellableStarter.start(block, dispatched, dispatched);
                    Unsafe unsafe;
                    long decisionOffset;
                    // Atomically mark the coroutine as suspended unless it already resumed
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        decisionOffset = kotlinx.coroutines.b.f;
                        // Reads the decision word of the dispatched coroutine. 0 means nothing has
                        // happened yet, 2 means the block already resumed, and any other value is
                        // treated as an earlier suspension. Only the CAS from 0 to 1 below lets
                        // this call return COROUTINE_SUSPENDED.
                        int decision = unsafe.getIntVolatile(dispatched, decisionOffset);
                        if (decision != 0) {
                            // The block completed before we could suspend, so its result is
                            // returned directly. A boxed failure is rethrown here, which keeps a
                            // synchronous completion from looking like a suspension.
                            if (decision == 2) {
                                result = StateUnboxing.unbox(dispatched.J());
                                if (result instanceof CompletedFailure) {
                                    throw ((CompletedFailure) result).cause;
                                }
                                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                return result;
                            }
                            Preconditions.error("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatched, decisionOffset, 0, 1));
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    UndispatchedCoroutineValue coroutine = new UndispatchedCoroutineValue(continuation, newContext);
                    CoroutineContext coroutineContext = coroutine.context;
                    // Thread-context elements of the new context are installed before the block
                    // starts. The finally block restores them even if the block throws, so the
                    // caller's thread state is never left changed.
                    Object previousState = ThreadContexts.update(coroutineContext, null);
                    try {
                        result = CoroutineStarter.startUndispatched(coroutine, true, coroutine, block);
                    } finally {
                        ThreadContexts.restore(coroutineContext, previousState);
                    }
                }
            }
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping
            // it in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decides whether a value can go into saved state. Snapshot states qualify only with the
     * never-equal, structural or referential policy, and only if their current value qualifies
     * too. Other values must be an instance of one of the parcelableTypes entries. A lambda that
     * is Serializable is rejected first.
     */
    public static final boolean canBeSaved(Object value) {
        if (!(value instanceof SnapshotMutableStateRef)) {
            if (value instanceof FunctionMarker && value instanceof Serializable) {
                return false;
            }
            // The bound 7 is the length of parcelableTypes. Adding or removing an entry there
            // requires changing this bound.
            for (int index = 0; index < 7; index++) {
                if (parcelableTypes[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotMutableStateRef state = (SnapshotMutableStateRef) value;
        MutationPolicyRef policy = state.getPolicy();
        PolicyNeverEqual neverEqual = PolicyNeverEqual.INSTANCE;
        neverEqual.getClass();
        if (policy != neverEqual) {
            MutationPolicyRef policy1 = state.getPolicy();
            PolicyStructural structural = PolicyStructural.INSTANCE;
            structural.getClass();
            if (policy1 != structural) {
                MutationPolicyRef policy2 = state.getPolicy();
                PolicyReferential referential = PolicyReferential.INSTANCE;
                referential.getClass();
                if (policy2 != referential) {
                    return false;
                }
            }
        }
        // A null state value counts as savable. A non-null value is checked again by recursion, so
        // nested states are validated all the way down.
        Object stateValue = state.getValue();
        if (stateValue != null) {
            return canBeSaved(stateValue);
        }
        return true;
    }

    /**
     * Parallelism must be at least 1. Zero and negative values are rejected with an
     * IllegalArgumentException that carries the value.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        Preconditions.illegalArgument(StringConcat.withInt(parallelism, "Expected positive parallelism level, but got "));
    }

    /**
     * Orders packed values. Those with bit 0 set come first. Then they are ordered by the float in
     * the high 32 bits, ascending. When both floats are non-negative and only one value has bit 1
     * set, that value comes first regardless of the floats.
     */
    public static final int compareFlagged(long first, long second) {
        boolean firstPrimary = isPrimaryFlagSet(first);
        if (firstPrimary != isPrimaryFlagSet(second)) {
            if (firstPrimary) {
                return -1;
            }
            return 1;
        }
        // The sign of the float difference gives -1, 0 or 1. Example: highs 2.5 and 1.0 give 1, so
        // the first value sorts after the second.
        int sign = (int) Math.signum(unpackHighFloat(first) - unpackHighFloat(second));
        // The bit 1 tie-break is skipped when either float is negative, and then only the float
        // order decides.
        if (Math.min(unpackHighFloat(first), unpackHighFloat(second)) < 0.0F
                || isSecondaryFlagSet(first) == isSecondaryFlagSet(second)) {
            return sign;
        }
        if (isSecondaryFlagSet(first)) {
            return -1;
        }
        return 1;
    }

    public static void checkNotNull(String value) {
        value.getClass();
    }

    /**
     * Maps excluded statuses to a zero multiplier and included ones to one. Multiplying by it
     * removes excluded lines from quantity-based totals. A new status subtype must be added here
     * and in isCountedStatus.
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

    /**
     * Returns null instead of dividing when the divisor equals zero. Callers must treat null as
     * "no unit value", not as zero.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal divideOrNull(
            com.ionspin.kotlin.bignum.decimal.BigDecimal dividend, com.ionspin.kotlin.bignum.decimal.BigDecimal divisor) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        if (divisor.equals(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO())) {
            return null;
        }
        return dividend.divide(divisor);
    }

    // Fast cube root: bit-level initial estimate refined by two Newton iterations
    public static final float cubeRoot(float value) {
        float intBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L)
                + 709952852);
        float refined = intBitsToFloat - (intBitsToFloat - value / (intBitsToFloat * intBitsToFloat)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Shows the integrated payment's error on the fragment (IntegratedPaymentGetter.handleError, in
     * the fragment's lifecycle scope): at most one error dialog, as PaymentStateHandler picks it.
     */
    public static final Object handleErrorBlock(Fragment fragment, com.dorlelia.pos.checkout.payment.PaymentError error) {
        return new PaymentStateHandler(error, fragment).invoke();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * What is left to pay on the invoice (InvoiceCalculations.balanceDue): the amount the checkout's
     * amount input and cash suggestions start from.
     */
    public static DollarValue getTotalAmount(Invoice2 invoice) {
        return InvoiceCalculations.balanceDue(invoice);
    }
}
