/*
 * Static helpers for text layout and selection, snapshot state sets, saveability checks, fragment
 * hosting, view-model scoping, grid measuring, coroutine starting and packed-value arithmetic. The
 * composable entry points share one pattern. Each starts a restart group and folds every
 * argument's changed state into three-bit slots. It skips when every slot reads unchanged, and it
 * registers a restart lambda that carries the same arguments. AnnotatedTextView either emits a
 * plain text node itself or hands off to LinkedTextLayout; both build their modifier through
 * textModifier, as StringTextView does when selection is active. FragmentHost delegates to
 * FragmentHostContent, rangeBetweenRects builds on rangeInRect, compareFlagged reads the flag and
 * float helpers, and trySetValue and canBeSaved use the static lock and parcelableTypes.
 */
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
 * Library internals that were merged into CheckoutSupportUtils in the shrunk build and that no app code calls:
 * Compose text layout and selection (BasicText, links, extracted text), snapshot state sets, saveable checks,
 * the interop view host, navigation-compose's owner providers, lazy-grid measuring, coroutines' launch/async
 * internals and animation-core's vector converters. Moved here whole, lines unchanged; out of the build.
 */
abstract class CheckoutSupportUtilsLibraryCases {
    public static final int ZERO;
    public static final float[] floatBuffer;
    /**
     * The seven classes canBeSaved accepts outright: a value is savable when it is an instance of
     * any of them. The loop in canBeSaved runs to a literal 7, so adding a type here also needs
     * that bound raised, or the new type is never checked.
     */
    public static final Class[] parcelableTypes;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * The monitor trySetValue holds while it compares and bumps a record's modification count, so
     * that two callers passing the same expected count cannot both succeed.
     */
    public static final Object lock;
    /**
     * Each pair couples a forward and a backward converter built in the static block below. The
     * byte handed to each ConverterLambda or ConverterFunction constructor is the only thing that
     * tells two instances of the same class apart here.
     */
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
        parcelableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class,
                Binder.class, Size.class, SizeF.class};
        emptyStackTrace = new StackTraceElement[0];
        lock = new Object();
        // Both halves are built before their pair so the pair constructor receives them together.
        // The first and fourth pairs mix a ConverterLambda with a ConverterFunction. The second
        // and third use ConverterLambda for both halves, and the fifth to ninth use
        // ConverterFunction for both.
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
     * Reads the upper 32 bits of a packed long as a float. toPackedOffset stores x there, so for a
     * point (3.5, 7) this returns 3.5. The arithmetic shift followed by the int cast keeps exactly
     * those 32 bits, whatever the sign.
     */
    public static final float unpackHighFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * Finds the line under a packed position, with x in the high half and y in the low half. It
     * returns that line only when the point lies within the line's vertical extent and within the
     * layout's width, each widened by the tolerance; otherwise it returns -1. A null tolerance
     * means no widening at all.
     */
    public static final int lineIndexAtPosition(ParagraphLayout layout, long position, TouchTolerance tolerance) {
        float slop;
        if (tolerance != null) {
            slop = tolerance.value();
        } else {
            slop = 0.0F;
        }
        int lowBits = (int) (0xffffffffL & position);
        // lineForVerticalPosition always names some line, even for a point far above or below the
        // text, so the explicit bounds check below is what rejects such points. Example with slop
        // 4 and a line spanning 10 to 30: y = 33 is accepted, y = 35 gives -1.
        int line = layout.lineForVerticalPosition(Float.intBitsToFloat(lowBits));
        if (!(Float.intBitsToFloat(lowBits) < layout.lineTop(line) - slop)
                && !(Float.intBitsToFloat(lowBits) > layout.lineBottom(line) + slop)) {
            // x must fall in [-slop, width + slop]. With width 200 and slop 4, x = -3 passes and x
            // = 205 fails, returning -1.
            int highBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(highBits) < -slop) && !(Float.intBitsToFloat(highBits) > layout.width + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Returns the packed text range that rect covers at the given granularity, using the latest
     * layout. When either the layout result or the layout coordinates are not yet available, it
     * returns TextRangeValues.ZERO instead, so callers must treat ZERO as "nothing found".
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
            // These COMPANION.getClass() calls only force a NullPointerException on a null
            // reference and otherwise do nothing. The same holds for every getClass() call on a
            // companion or policy object further down.
            OffsetValues.COMPANION.getClass();
            // localToRoot(0L) gives where the layout's local origin sits in root coordinates. The
            // rectangle is shifted by that offset before the paragraphs look up the range it
            // covers.
            return paragraphs.rangeInRect(rect.translate(coordinates.localToRoot(0L)), granularity, matcher);
        }
        TextRangeValues.COMPANION.getClass();
        return TextRangeValues.ZERO;
    }

    /**
     * Joins two rectangle hits into one range: the start of the range found in startRect and the
     * end of the range found in endRect. If either rectangle covers no text, which shows up as a
     * collapsed range, the whole result is ZERO.
     */
    public static final long rangeBetweenRects(TextLayoutState state, LayoutRect startRect, LayoutRect endRect,
            int granularity, RangeMatcher matcher) {
        long startRange = rangeInRect(state, startRect, granularity, matcher);
        if (TextRangeValues.isCollapsed(startRange)) {
            TextRangeValues.COMPANION.getClass();
            return TextRangeValues.ZERO;
        }
        // The second lookup runs only after the first one has found text, so a failing start
        // rectangle costs a single layout query.
        long endRange = rangeInRect(state, endRect, granularity, matcher);
        if (TextRangeValues.isCollapsed(endRange)) {
            TextRangeValues.COMPANION.getClass();
            return TextRangeValues.ZERO;
        }
        // The start is read from the high half of startRange and the end from the low half of
        // endRange before packRange joins them. For example, start 4 of the range (4, 9) and end
        // 17 of the range (12, 17) give the range 4 to 17.
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 0xffffffffL);
        return ComposeOps.packRange(min, Math.max(end, end));
    }

    /**
     * Returns the set's state record that is valid for the current snapshot, starting from the
     * head record. getClass() here only turns a null head into a NullPointerException before the
     * cast.
     */
    public static final SetStateRecord readableRecord(SnapshotStateSet set) {
        StateRecordBase firstStateRecord = set.getFirstStateRecord();
        firstStateRecord.getClass();
        return (SetStateRecord) SnapshotAccess.readable((SetStateRecord) firstStateRecord, set);
    }

    public static final boolean isDefaultAction(int action) {
        ActionValues.COMPANION.getClass();
        return action == (ActionValues.FIRST ? 1 : 0) || action == ActionValues.SECOND;
    }

    /**
     * Tells whether offset sits where the text direction changes. Inside a line it compares the
     * bidi run direction at offset with the one just before it. At the line's start or end, where
     * offset - 1 may belong to another line, it compares the paragraph direction with the run
     * direction at offset instead. Example: in a left-to-right line with an embedded right-to-left
     * word starting at 6, offset 6 gives true and offset 7 gives false.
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
     * Bit 1 of the packed value. compareFlagged uses it as a tie-break after the high-half float.
     */
    public static final boolean isSecondaryFlagSet(long packed) {
        return (packed & 2L) != 0L;
    }

    /**
     * Bit 0 of the packed value. compareFlagged orders values with this bit set ahead of values
     * without it, before looking at anything else.
     */
    public static final boolean isPrimaryFlagSet(long packed) {
        return (packed & 1L) != 0L;
    }

    /**
     * Character.getType categories 20 to 24, 29 and 30 are the dash, start, end, connector, other,
     * initial-quote and final-quote punctuation classes. This accepts every Unicode punctuation
     * category and nothing else, so symbols such as '+' or '$' give false.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Adds the no-break space U+00A0 (160), which Character.isWhitespace excludes, so callers
     * treat it like an ordinary space.
     */
    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Whitespace as isWhitespaceOrNbsp counts it, minus line breaks. The paragraph separator (type
     * 14), the line separator (type 13) and '\n' (10) give false. A space or a no-break space
     * gives true, and '\r' also gives true, since it falls in none of the excluded cases.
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

    /**
     * Starts block as a new coroutine under the scope's context combined with context, and returns
     * its job at once. A lazy start makes a LazyJob, which is handed the block. Any other start
     * makes a StandaloneJob without it, and start itself decides when the block begins.
     */
    public static final StandaloneJob launchJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Callback2 block) {
        CoroutineContext newContext = SharedUtils.newContext(scope, context);
        StandaloneJob job;
        if (start.isLazy()) {
            job = new LazyJob(newContext, block);
        } else {
            job = new StandaloneJob(newContext, true);
        }
        // The job is passed twice: as the receiver the block runs on and as the completion that
        // receives its result. The same object is therefore both the coroutine's scope and its
        // handle.
        start.invoke(block, job, job);
        return job;
    }

    /**
     * Applies default arguments from the defaults bitmask. Bit 0 replaces context with
     * EmptyCoroutineContext and bit 1 replaces start with CoroutineStart.DEFAULT. With defaults 3
     * both passed values are ignored; with 0 both are used as given.
     */
    public static StandaloneJob launchJobDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Callback2 block, int defaults) {
        return launchJob(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * Hosts the fragment that factory produces inside composition by delegating to
     * FragmentHostContent with no reset callback. Only onRelease is compared here; factory and
     * modifier keep whatever changed state the caller's flags carry.
     */
    public static final void FragmentHost(Callback3 factory, Modifier modifier, Callback1 onRelease,
            Composer composerRef, int changedFlags) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1985291610);
        // onRelease occupies the third three-bit slot: 256 marks it changed, 128 unchanged. The
        // skip test (dirty & 0x93) == 146 holds when bit 0 is clear and the first three slots each
        // read unchanged (2 + 16 + 128 = 146).
        int dirty = (composer.changedInstance(onRelease) ? 256 : 128) | changedFlags;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            // 0x1b6 sets both low bits in each of the first three slots, so FragmentHostContent
            // does not compare factory, modifier or the null reset again. dirty << 6 moves
            // onRelease's slot from bits 7-9 to bits 13-15, where FragmentHostContent reads it.
            FragmentHostContent(factory, modifier, null, onRelease, composer, 0x1b6 | dirty << 6 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when the group needs no restart, and then none is registered.
        // Otherwise the lambda re-enters FragmentHost with the same arguments and the original
        // changedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(factory, modifier, onRelease, changedFlags, (byte) 3));
        }
    }

    /**
     * Appends an element carrying callback after the existing modifier chain; elements already in
     * modifier keep their order ahead of it.
     */
    public static final Modifier onLayoutCallback(Modifier modifier, LayoutCallback callback) {
        return modifier.then(new LayoutCallbackElement(callback));
    }

    /**
     * Looks up the fragment that owns the current View and builds the hosted view through factory
     * with that fragment. It then hands the view factory, an update callback and a release
     * callback to AndroidViewBinding.host. Each rememberedValue and updateRememberedValue pair is
     * a positional slot, so these remembers must run in the same order on every pass, or values
     * land in the wrong slot.
     */
    public static final void FragmentHostContent(Callback3 factory, Modifier modifier, Callback1 onReset,
            Callback1 onRelease, Composer composerRef, int changedFlags) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(509101952);
        int dirty;
        // Slot 0 (factory) is compared only when the caller left its bits at zero: 4 means
        // changed, 2 unchanged. The same holds for modifier in slot 1 (32 or 16) and onRelease in
        // slot 4 (16384 or 8192).
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(factory) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Slot 2 is checked against a null instance. 0xc00 fills slot 3 with the both-bits value,
        // so nothing is compared for that slot.
        int dirtyFull = ((changedFlags & 0x180) == 0 ? dirty | (composer.changedInstance(null) ? 256 : 128) : dirty)
                | 0xc00;
        if ((changedFlags & 0x6000) == 0) {
            dirtyFull |= composer.changedInstance(onRelease) ? 16384 : 8192;
        }
        int one = 1;
        Callback1 resetCallback;
        // 9362 is 0x2492: all five slots read unchanged and bit 0 is clear. Any changed slot, or a
        // forced recomposition, runs the body.
        if (composer.shouldExecute((dirtyFull & 0x2493) != 9362, dirtyFull & 1)) {
            // The reset callback is remembered with no keys: it is created on the first pass and
            // reused for as long as this call site stays in composition.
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
            // The fragment lookup runs again only when the View differs from the last pass or
            // nothing has been remembered yet. Otherwise the remembered fragment, possibly null,
            // is reused.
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
                // Any IllegalStateException, including the one thrown here when the View has no
                // fragment, is swallowed. Null is then remembered, and the later lambdas receive a
                // null fragment.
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
            // The view factory is rebuilt when slot 0 reads changed (value 4) or the fragment
            // instance differs. A new factory or a new owning fragment therefore yields a new
            // FragmentFactoryLambda.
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
            // The update callback bundles the remembered reset callback with the fragment and
            // context. It is rebuilt when either instance changes, or when slot 3 reads exactly
            // 2048.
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
            // releaseChanged is 1 only when slot 4 reads exactly 16384, meaning onRelease changed.
            // In that case, or on the first pass, a new ReleaseLambda wraps it.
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
            // Only the modifier's slot (dirtyFull & 0x70) is forwarded to host; the other
            // arguments pass with zeroed flags, so host compares them itself.
            AndroidViewBinding.host(viewFactory, modifier, null, update, (Callback1) cachedRelease, composer,
                    dirtyFull & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
            // The restart lambda below receives resetCallback: the remembered callback after a
            // full pass, or the caller's onReset after a skip.
            resetCallback = onReset;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FragmentHostRestart(factory, modifier, resetCallback, onRelease, changedFlags, (byte) 0));
        }
    }

    /**
     * Shows annotated text. Without inline content or links it emits a single layout node itself.
     * With either, it keeps the text in remembered state and delegates to LinkedTextLayout. When a
     * selection registry is provided, it also builds a SelectionController so the text can take
     * part in selection.
     */
    public static final void AnnotatedTextView(AnnotatedText text, Modifier modifier, TextStyleSpec style,
            Callback1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Composer composerRef, int changedFlags, int changedFlags1) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1343466571);
        int dirty;
        // Each argument gets a three-bit slot, compared only when the caller left it at zero: text
        // 4/2, modifier 32/16, style 256/128, onTextLayout 2048/1024. The values multiply by 8 per
        // slot, up to inlineContent at 67108864/33554432.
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
        // 0x30000000 marks slot 9 as settled without comparing it. The second flags word covers
        // one more argument, which is compared against null.
        int dirtyFull = ((0x6000000 & changedFlags) == 0
                ? dirty | (composer.changedInstance(inlineContent) ? 67108864 : 33554432) : dirty) | 0x30000000;
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1
                    | (((changedFlags1 & 8) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        // 306783378 is 0x12492492: every slot of the first word reads unchanged and bit 0 is
        // clear. The body also runs when the second word's first slot does not read unchanged
        // (value 2).
        if (composer.shouldExecute((dirtyFull & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirtyFull & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            LayoutUtils.validateLineCounts(minLines, maxLines);
            SelectionRegistry registry = (SelectionRegistry) composer.consume(SelectionLocals.registry);
            Composer.Companion companion = Composer.Companion;
            SelectionController selectionController;
            // With a registry present, the selectable id is kept through rememberSaveable keyed on
            // the registry, so it survives saved-state restoration. The SelectionController is
            // rebuilt when the id, the registry or the selection background colour changes. The
            // two branches use replace groups with different keys, so switching between them does
            // not mix their remembered values.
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
            // Scans the annotations for a string annotation tagged as inline content whose range
            // intersects the whole text, 0 to length. The first match ends the search, and a null
            // annotation list means no inline content.
            search: {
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
            // Plain path: prefetch the text layout, build the modifier with no placeholders, then
            // emit one layout node with EmptyMeasurePolicy. The node receives the policy, the
            // current composition locals, the materialized modifier and the composite key.
            if (!hasInlineContent && !hasLinks) {
                composer.startReplaceGroup(1589148149);
                TextPrefetch.warmUp(text, style, fontResolver, null, softWrap, composer);
                Modifier textModifier = textModifier(modifier, text, style, onTextLayout, overflow, softWrap,
                        maxLines, minLines, fontResolver, null, null, selectionController, null, null);
                EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
                CompositionMarker nodeMarker = ComposeDebug.MARKER;
                long keyHash = composer.getCompositeKeyHashCode();
                // The 64-bit composite key hash is folded into an int by XOR-ing its two halves;
                // for example, 0x0000000100000002 gives 3.
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                Modifier materialized = ModifierMaterializer.materialize(composer, textModifier);
                LocalMap localMap = composer.getCurrentCompositionLocalMap();
                NodeFactory.COMPANION.getClass();
                NodeLambda constructor = androidx.compose.ui.node.a.b;
                // Creating a node needs an applier. Without one, invalidApplier is called before
                // any node is started.
                if (composer.getApplier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // While inserting, a new node is created with the constructor. On later passes the
                // existing node is reused, and only the values set below are updated on it.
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
                // textChanged is 1 when slot 0 reads 4, meaning the text changed. The remembered
                // state is then replaced with one holding the new text; otherwise it is created
                // once and reused.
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
                // currentText comes from the remembered state rather than the argument, so the
                // value the state holds is what LinkedTextLayout receives.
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
                // Argument slots are moved into LinkedTextLayout's order. Modifier's slot (bits
                // 4-6) moves down to bits 1-3, onTextLayout's (10-12) to 7-9, style's (7-9) up to
                // 16-18, and inlineContent's (25-27) down to 13-15. The text slot is left at zero,
                // so LinkedTextLayout compares currentText itself.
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
            // The restart lambda carries the caller's original flag words, so a restarted pass
            // compares arguments exactly as the first call did.
            scope.updateScope(new AnnotatedTextRestart(text, modifier, style, onTextLayout, overflow, softWrap, maxLines,
                    minLines, inlineContent, changedFlags, changedFlags1));
        }
    }

    /**
     * Shows a plain string. defaults marks arguments the caller did not pass: 0x10 overflow, 0x20
     * softWrap, 0x80 minLines and 0x100 color. A defaulted argument's slot is filled with both
     * bits so it is not compared, and its default value is applied only when the body runs.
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
        // Bits 0x8 and 0x200 default the two arguments that are compared against null, filling
        // their slots (0xc00 and 0x30000000) the same way.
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
        // maxLines has no default bit, so it is always compared unless the caller has already
        // settled its slot.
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
        // With defaults 0x30, for example, the overflow and softWrap slots are pre-filled (0x6000
        // | 0x30000). Once the body runs, softWrap becomes true and overflow takes the
        // OverflowDefaults value, whatever the caller passed.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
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
            // Layout is prefetched on the provided executor only for text lengths that
            // shouldPrefetch accepts. A RejectedExecutionException is ignored, so an executor that
            // rejects the task only means no prefetch.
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
            // Without selection, the string goes straight into a TextStringElement. With
            // selection, it is wrapped in an AnnotatedText so textModifier can chain the
            // controller's modifier. Both branches set resolvedOverflow and resolvedMinLines for
            // the restart lambda.
            if (selectionController == null) {
                composer.startReplaceGroup(358076243);
                composer.endReplaceGroup();
                // The assignments inside the argument list record the resolved values at the
                // moment they are passed.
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
            // Emits one node exactly as AnnotatedTextView's plain path does: empty measure policy,
            // composition locals, materialized modifier and folded composite key.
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
            // A skipped pass keeps the caller's values. The restart lambda therefore gets them
            // together with the original defaults mask and applies the defaults again on its own
            // pass.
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

    public static final StringListValue stringListOf(String value) {
        return new StringListValue(StringListFactory.fromString(value));
    }

    /**
     * Measures one child per link. Each child is sized exactly to the rounded bounds of its link's
     * text path and paired with a placement callback. When shouldMeasure answers false, nothing is
     * measured and null is returned.
     */
    public static final ArrayList measureLinkChildren(List measurables, Callback0 shouldMeasure) {
        if ((Boolean) shouldMeasure.invoke()) {
            new LinkMeasureScope();
            ArrayList results = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for (int index = 0; index < size; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                // Every child must carry LinkParentData; a child without parent data fails here
                // with a NullPointerException.
                Object parentData = child.parentData();
                parentData.getClass();
                LinkInfo link = ((LinkParentData) parentData).link;
                androidx.compose.foundation.text.r controller = (androidx.compose.foundation.text.r) link.controller;
                AnnotationRange range = (AnnotationRange) link.range;
                TextLayoutData layout = (TextLayoutData) controller.a.getValue();
                LinkBounds bounds;
                // No layout yet, or a link range with no visible part, gives a 0 by 0 size with
                // its own placement lambda. Otherwise the path around the visible range is rounded
                // to integer bounds, whose width and height become the child's size.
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
                // fixed(width, width, height, height) makes the minimum and maximum equal, so each
                // child must take exactly its link's size.
                MeasuredPlaceable placeable = child.measure(ConstraintsCompanion.fixed(width, width, height, height));
                results.add(new Pair(placeable, (Callback0) bounds.placement));
            }
            return results;
        }
        return null;
    }

    public static final Modifier onPlacedCallback(Modifier modifier, Callback1 callback) {
        return modifier.then(new PlacementCallbackElement(callback));
    }

    public static final void setTrue(MutableValueState state) {
        state.setValue(Boolean.TRUE);
    }

    /**
     * Places value in the upper 32 bits with the lower half zero. For example, 3 gives 0x300000000
     * and -1 gives 0xFFFFFFFF00000000.
     */
    public static final long packHighInt(int value) {
        IntOffsetCompanion companion = IntOffsets.COMPANION;
        return (long) value << 32;
    }

    /**
     * Lays out annotated text that has links or inline content. It remembers a link controller per
     * text when links exist, picks the text to show through a supplier and builds placeholders for
     * inline content. It then emits one layout node whose measure policy also measures the link
     * children, and composes the link controller's content and the inline children inside that
     * node.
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
        // These hold the unchanged values 1024 and 8192, reused for slots 3 and 4 of the second
        // flags word.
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
        // The second word holds fontResolver (4/2), selectionController (32/16), a null argument
        // (256/128), onTextChange (2048/1024) and another null argument in slot 4.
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
        // The body runs when any slot of the first word, or any of the first five slots of the
        // second word, does not read unchanged, or when recomposition is forced.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1Full & 0x2493) != 9362, dirty & 1)) {
            CompositionMarker marker = ComposeDebug.MARKER;
            boolean hasLinks = TextLinkUtils.hasLinks(text);
            Composer.Companion companion = Composer.Companion;
            androidx.compose.foundation.text.r linkController;
            if (hasLinks) {
                composer.startReplaceGroup(145641571);
                // (dirty & 0x70) == 32 means the text slot reads changed. The controller is then
                // rebuilt for the new text; otherwise it is created once and reused.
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
            // With links, the supplier draws on both the link controller and the text; without
            // links, it only captures the text. Each is rebuilt when the text changes.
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
            // Inline content is gathered only when the map is non-empty, and matching ranges are
            // copied as ranges carrying the annotation's string value. If any of those values is a
            // key of inlineContent, the unsupported case is reported and this call returns at
            // once. Otherwise placeholders and inline items stay empty lists.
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
                // Without inline content both lists are null. That later selects the group with no
                // inline children and passes no placeholders to the modifier.
                pair = new Pair<>(null, null);
            }
            List placeholders = (List) pair.component1();
            List inlineItems = (List) pair.component2();
            MutableValueState measuredLinks;
            // measuredLinks is remembered only when there is inline content. Its setter becomes
            // the placeholders-measured callback, and its value feeds LinkTextMeasurePolicy
            // through a remembered supplier.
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
            // textFlags moves the text slot (bits 4-6) down to bits 1-3 for inlineChildren, whose
            // first argument is the text.
            int textFlags = dirty >> 3 & 0xe;
            TextPrefetch.warmUp(text, style, fontResolver, placeholders, softWrap, composer);
            AnnotatedText displayText = (AnnotatedText) textSupplier.invoke();
            // The layout callback is rebuilt when the controller instance changes or when
            // onTextLayout's slot reads changed (256).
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
            // Without inline content, SimpleTextMeasurePolicy needs only the shouldMeasure
            // callback. With it, LinkTextMeasurePolicy also reads measuredLinks.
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
            // The link controller, when present, composes its own content as children of this
            // node, between startReusableNode and endNode.
            if (linkController == null) {
                composer.startReplaceGroup(-433557001);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-291080374);
                linkController.a(composer, 0);
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            // Both branches open a group under a different key and share the endReplaceGroup
            // below, so the inline children appear only in the group opened for them.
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
     * Without a selection controller, a TextAnnotatedElement receives every argument, including
     * onTextChange; Modifier.Companion adds nothing to that chain. With a controller, the
     * controller's modifier is chained before a SelectableTextElement, which takes the controller
     * but not onTextChange.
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
     * Makes owner the view-model store owner, the lifecycle owner and the saved-state owner for
     * content, through three composition locals provided together, then composes content with host
     * inside that scope. It skips when owner, host and the caller's content slot all read
     * unchanged and the composer allows skipping.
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
     * Reports the whole text to the input method: startOffset 0, partialStartOffset -1 for the
     * full text rather than a changed span, and partialEndOffset at the text's length. flags is 1
     * (ExtractedText.FLAG_SINGLE_LINE) when the text has no '\n', so "ab" gives 1 and "a\nb" gives
     * 0.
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
        text.flags = !kotlin.text.StringsKt.contains(value.text.text, '\n', false) ? 1 : 0;
        return text;
    }

    /**
     * Packs x into the high and y into the low 32 bits. Masking y's bits stops a negative y from
     * sign-extending over x, and unpackHighFloat reads x back.
     */
    public static final long toPackedOffset(PointF point) {
        float x = point.x;
        float y = point.y;
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        OffsetCompanion companion = OffsetValues.COMPANION;
        return packed;
    }

    /**
     * Fetches the ScreenViewModel from the nearest ViewModelStoreOwner, creating it through a
     * remembered initializer when the store does not hold one yet. It points the view model at
     * host through a WeakReference and lets host render the view model's content together with
     * content. Without a store owner it raises an error and renders nothing.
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
            // The factory knows only ScreenViewModel and its one initializer. The store's defaults
            // are used as creation extras when it offers them; otherwise empty extras are used.
            ClassRef modelClass = ClassRefs.of(ScreenViewModel.class);
            InitializerBuilder builder = new InitializerBuilder();
            builder.add(ClassRefs.of(ScreenViewModel.class), initializer);
            InitializerFactory factory = builder.build();
            ExtrasValue defaultViewModelCreationExtras;
            if (storeOwner instanceof HasDefaultExtras) {
                defaultViewModelCreationExtras = ((HasDefaultExtras) storeOwner).getDefaultViewModelCreationExtras();
            } else {
                defaultViewModelCreationExtras = ExtrasValue.COMPANION.empty;
            }
            ViewModelProviderRef.COMPANION.getClass();
            defaultViewModelCreationExtras.getClass();
            ScreenViewModel viewModel = (ScreenViewModel) new ViewModelProviderRef(storeOwner.getViewModelStore(),
                    factory, defaultViewModelCreationExtras).get(modelClass);
            // A fresh WeakReference is set on every pass, so the view model, which can outlive
            // this composition, never keeps host reachable by itself.
            WeakHostRef hostRef = new WeakHostRef();
            hostRef.reference = new WeakReference<>(host);
            viewModel.hostRef = hostRef;
            // host's changed bits (slot 0) are moved to slot 2 and content's are kept in slot 1
            // for render. viewModel.content's slot stays zero, so render compares it itself.
            host.render(viewModel.content, content, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart((byte) 27, changedFlags, host, content));
        }
    }

    /**
     * Works like launchJobDefault, with the same default bits: 1 for an empty context, 2 for the
     * default start. It returns a DeferredJob, or a LazyDeferredJob holding the block when the
     * start is lazy.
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
     * Averages the main-axis size of the visible lines and adds the spacing. Items are walked in
     * order, and consecutive items sharing a row (vertical) or column (horizontal) form one line,
     * sized by its largest item. Items on line -1 are skipped. Example, vertical: rows 0, 0, 1
     * with sizes 40, 50, 30 give (50 + 30) / 2 = 40, plus spacing; an empty list gives 0.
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
        while (index < items.size()) {
            GridItem item = (GridItem) (GridItemInfo) items.get(index);
            int line;
            if (vertical != 0) {
                line = item.row;
            } else {
                line = item.column;
            }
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
                // A vertical grid reads the low 32 bits of each item's packed size, a horizontal
                // grid the high 32 bits.
                lineSize = Math.max(lineSize, (int) (vertical != 0
                        ? ((GridItem) (GridItemInfo) items.get(index)).size & 0xffffffffL
                        : ((GridItem) (GridItemInfo) items.get(index)).size >> 32));
            }
            totalSize += lineSize;
            lineCount++;
        }
        // Integer division truncates: a total of 81 over 2 lines gives 40 before the spacing is
        // added.
        return totalSize / lineCount + info.spacing;
    }

    /**
     * Stores set only if the record's modification count still equals expectedModification, then
     * increments the count. For example, with the record at 3, a caller expecting 3 succeeds and
     * leaves 4, and a second caller also expecting 3 gets false and must reread.
     */
    public static final boolean trySetValue(SetStateRecord record, int expectedModification, PersistentSetValue set) {
        boolean updated;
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

    /**
     * A plain value is savable when it is an instance of one of parcelableTypes, except that a
     * value that is both a FunctionMarker and Serializable is refused first. A snapshot state is
     * savable only with the never-equal, structural or referential policy, and then only if its
     * value is null or is itself savable, checked recursively.
     */
    public static final boolean canBeSaved(Object value) {
        if (!(value instanceof SnapshotMutableStateRef)) {
            if (value instanceof FunctionMarker && value instanceof Serializable) {
                return false;
            }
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
        Object stateValue = state.getValue();
        if (stateValue != null) {
            return canBeSaved(stateValue);
        }
        return true;
    }

    /**
     * Accepts levels of 1 and above. 0 or a negative level goes to Preconditions.illegalArgument,
     * with the value in the message.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        Preconditions.illegalArgument(StringConcat.withInt(parallelism, "Expected positive parallelism level, but got "));
    }

    /**
     * Orders packed values so that a value with bit 0 set comes before one without. When bit 0
     * matches, the high-half floats decide by the sign of their difference. The exception is when
     * both floats are non-negative and bit 1 differs: then the value with bit 1 set comes first.
     * Example: floats 5 and 2, with only the first carrying bit 1, give -1 although 5 > 2.
     */
    public static final int compareFlagged(long first, long second) {
        boolean firstPrimary = isPrimaryFlagSet(first);
        if (firstPrimary != isPrimaryFlagSet(second)) {
            if (firstPrimary) {
                return -1;
            }
            return 1;
        }
        // signum gives -1, 0 or 1. A NaN difference gives NaN, which the int cast turns into 0.
        int sign = (int) Math.signum(unpackHighFloat(first) - unpackHighFloat(second));
        if (Math.min(unpackHighFloat(first), unpackHighFloat(second)) < 0.0F
                || isSecondaryFlagSet(first) == isSecondaryFlagSet(second)) {
            return sign;
        }
        if (isSecondaryFlagSet(first)) {
            return -1;
        }
        return 1;
    }

    // Fast cube root: bit-level initial estimate refined by two Newton iterations
    public static final float cubeRoot(float value) {
        float intBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L)
                + 709952852);
        // Each line is a Newton step for r^3 = value: r - (r^3 - value) / (3r^2), written as r -
        // (r - value / r^2) / 3. Starting from 2.1 for value 8, one step gives about 2.0047.
        float refined = intBitsToFloat - (intBitsToFloat - value / (intBitsToFloat * intBitsToFloat)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    // kotlinx.coroutines' withContext, as the shrunk build inlined it (CheckoutSupportUtils.withContext now hands on to
    // the library's BuildersKt.withContext), with its rethrow helper.
    public static final Object withContext(CoroutineContext context, Callback2 block, Continuation continuation) {
        // Runs block in the caller's context combined with context and returns its result, or
        // COROUTINE_SUSPENDED. An unchanged context starts the block at once in a scope coroutine.
        // A changed interceptor dispatches it. Any other change starts it at once with the new
        // thread-context elements installed, then restored in a finally block.
        try {
            CoroutineContext oldContext = continuation.getContext();
            CoroutineContext newContext;
            // The fold over context with FoldLambda decides how the contexts combine: false adds
            // context onto the caller's context directly, and true goes through
            // SharedUtils.mergeContexts.
            if (!(Boolean) context.fold(Boolean.FALSE, new FoldLambda((byte) 3))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = SharedUtils.mergeContexts(oldContext, context, false);
            }
            kotlinx.coroutines.a.h(newContext);
            Object result;
            if (newContext == oldContext) {
                ScopeCoroutineValue coroutine = new ScopeCoroutineValue(continuation, newContext);
                result = CoroutineStarter.startUndispatched(coroutine, true, coroutine, block);
            } else {
                InterceptorKey key = InterceptorRef.KEY;
                // Comparing the two contexts' interceptor entries decides whether the block must
                // be dispatched elsewhere or can start on the current thread.
                if (!Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                    kotlinx.coroutines.b dispatched = new kotlinx.coroutines.b(continuation, newContext);
                    CancellableStarter.start(block, dispatched, dispatched);
                    Unsafe unsafe;
                    long decisionOffset;
                    // Atomically mark the coroutine as suspended unless it already resumed
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        decisionOffset = kotlinx.coroutines.b.f;
                        // Decision 0 is undecided, and the loop swaps it to 1 to report
                        // suspension. Decision 2 means the block has already completed, so its
                        // unboxed result is returned or its failure's cause is thrown. Any other
                        // value reaches the "Already suspended" error.
                        int decision = unsafe.getIntVolatile(dispatched, decisionOffset);
                        if (decision != 0) {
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
                    // ThreadContexts.update installs the new context's thread elements and returns
                    // the previous state, which the finally block restores even when the block
                    // throws.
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
            // Every Throwable leaves through sneakyThrow, so checked exceptions propagate
            // unchanged without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so thrown is rethrown as it is, whatever its type. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
