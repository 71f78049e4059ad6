/*
 * Static helpers on one abstract class: modifier builders for clicks, scrolling and nested scroll,
 * semantics checks that turn a node's collection properties into collection info, one-element
 * coroutine context operations, number and string formatting, and cart logic that merges a new
 * line item into the first matching one. validateFloatMapping and lerpFloatMapping share one rule:
 * points stay within 0 to 1, and the sequence wraps through 1.0 at most once. The composables
 * build a payment result screen. PaymentResultContent keeps two remembered flags, emits a column
 * with a success row and a failure row, then shows PaymentFailedContent or PaymentSuccessContent,
 * which stacks the balance, error, tip and cash-back fields above a completion button. Each
 * composable packs per-parameter change bits into dirty, three bits per slot, shifts them into the
 * slots its children expect, and reads remembered values in an order that must stay the same from
 * one composition to the next.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.painter.Painter;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.R;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPayment;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPaymentType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeUtils implements NodeProvider {
    public static final Object PLACEHOLDER_LOCK = new Object();
    /**
     * Five markers, each built with the same byte argument 4 and differing only in the name string
     * it carries.
     */
    public static final PrinterCommand COMPLETING_ALREADY = new PrinterCommand("COMPLETING_ALREADY", (byte) 4);
    public static final PrinterCommand COMPLETING_WAITING_CHILDREN = new PrinterCommand("COMPLETING_WAITING_CHILDREN", (byte) 4);
    public static final PrinterCommand COMPLETING_RETRY = new PrinterCommand("COMPLETING_RETRY", (byte) 4);
    public static final PrinterCommand TOO_LATE_TO_CANCEL = new PrinterCommand("TOO_LATE_TO_CANCEL", (byte) 4);
    public static final PrinterCommand SEALED = new PrinterCommand("SEALED", (byte) 4);

    /**
     * Two shared BooleanResult instances, one per value, which callers can return instead of
     * building a new result each time.
     */
    public static final BooleanResult FALSE_RESULT = new BooleanResult(false);
    public static final BooleanResult TRUE_RESULT = new BooleanResult(true);

    // 3 = bold italic, 1 = bold, 2 = italic, 0 = normal
    public static final int compareWeightAndStyle(FontWeight weight, int style) {
        // Bold means weight.a(FontWeight.f) is zero or more. Italic means style equals 1 when
        // FontStyle.c is set and 0 otherwise. A bold weight with a matching italic style gives 3;
        // bold alone gives 1.
        boolean bold = weight.a(FontWeight.f) >= 0;
        boolean italic = style == (FontStyle.c ? 1 : 0);
        if (italic && bold) {
            return 3;
        }
        if (bold) {
            return 1;
        }
        if (italic) {
            return 2;
        }
        return 0;
    }

    public static final MonotonicFrameClock getMonotonicFrameClock(CoroutineContext context) {
        // The clock is looked up under the key MonotonicFrameClock.p0. A missing clock goes to
        // ThrowHelpers.throwIllegalState, and the null return is reached only if that call comes
        // back, so callers get a clock or a failure.
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(MonotonicFrameClock.p0);
        if (clock != null) {
            return clock;
        }
        ThrowHelpers.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static final boolean isFocusable(Candidate node) {
        // Returns true as soon as the node's semantics hold a value under PropertyKeys.g, and
        // otherwise only if PropertyKeys.f has a value. These are the same two keys
        // emitCollectionInfo reads first.
        SemanticsState config = node.k();
        AccessibilityKey collectionInfoKey = PropertyKeys.g;
        Object collectionInfo = config.a.d(collectionInfoKey);
        if (collectionInfo == null) {
            SemanticsState config1 = node.k();
            AccessibilityKey collectionKey = PropertyKeys.f;
            Object collection = config1.a.d(collectionKey);
            if (collection == null) {
                return false;
            }
        }
        return true;
    }

    public static void setCallback(RootViewHolder holder, ViewportListener listener) {
        // Overwrites the holder's listener field directly, so a second call replaces the first
        // listener and passing null clears it.
        holder.listener = listener;
    }

    public static final void invalidateIfAttached(NodeDelegate node) {
        // Work happens only while the node's a_4.n_2 flag is set, the same flag currentValue
        // checks before reading composition locals. On a node with the flag clear this call does
        // nothing.
        if (((ModifierNode) node).a_4.n_2) {
            NodeHelpers.P(node, 1).S0();
        }
    }

    public static final void invalidateLayout(DrawableCallback node) {
        // Unlike invalidateIfAttached, this makes no attachment check before calling through
        // NodeHelpers.R.
        NodeHelpers.R(node).F();
    }

    public static final boolean isNavigationKey(KeyEvent event) {
        // The key code is tested against four KeyCodeSets groups in turn, and the first match
        // returns true. A code in none of them gives false.
        long keyCode = KeyEventHelpers.x(event);
        if (!KeyCodeSets.a(keyCode, KeyCodeSets.i)) {
            if (!KeyCodeSets.a(keyCode, KeyCodeSets.s)) {
                if (!KeyCodeSets.a(keyCode, KeyCodeSets.F)) {
                    if (!KeyCodeSets.a(keyCode, KeyCodeSets.r)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static final float lerpFloatMapping(FloatMapping from, FloatMapping to, float progress) {
        // Progress must lie in 0 to 1 inclusive. NaN fails both comparisons and is rejected, as is
        // any value such as 1.5.
        if (!(0.0F <= progress) || !(progress <= 1.0F)) {
            String message = "Invalid progress: " + progress;
            throw new IllegalArgumentException(message.toString());
        }
        // Each index of from marks the start of a segment that ends at the next index, and the
        // modulo makes the last segment wrap back to index 0. The first segment containing
        // progress wins, so when points repeat the earlier segment is used.
        Iterator iterator = RangesKt.h(0, from.b_4).iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            float start = from.b(index);
            int nextIndex = index + 1;
            float end = from.b(nextIndex % from.b_4);
            // the segment may wrap around 1.0
            if (end >= start ? start <= progress && progress <= end : progress >= start || progress <= end) {
                // Take from points 0.8 and 0.2. Segment 0 runs from 0.8 to 0.2 across 1.0, so
                // progress 0.9 (at least 0.8) and 0.1 (at most 0.2) both pick it. Progress 0.5
                // fails it and is caught by segment 1, which runs from 0.2 to 0.8.
                int wrappedIndex = nextIndex % from.b_4;
                // The fraction along the segment is the offset from its start divided by its span.
                // When the span is below 0.001 the fraction is 0.5, so near-equal points do not
                // divide by almost zero. The fraction scales the matching span of to, starting
                // from to's value at the same index, and the sum passes through MathUtils.clampTo.
                float span = MathUtils.clampTo(from.b(wrappedIndex) - from.b(index), 1.0F);
                return MathUtils.clampTo(MathUtils.clampTo(to.b(wrappedIndex) - to.b(index), 1.0F)
                        * (span < 0.001F ? 0.5F : MathUtils.clampTo(progress - from.b(index), 1.0F) / span) + to.b(index), 1.0F);
            }
        }
        // Reached only when no segment contains progress, for example when from holds no points.
        CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
        return 0.0F;
    }

    public static CoroutineContext minusKey(CoroutineElement2 element, CoroutineKey key) {
        // Behaves as a one-element context: removing its own key leaves the empty context, and any
        // other key leaves the element as it is.
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static final Modifier withNestedScroll(Modifier modifier, NestedScrollConnection connection,
            androidx.compose.ui.input.nestedscroll.a dispatcher) {
        // Appends a NestedScrollElement built from both arguments to the end of the chain passed
        // in.
        return modifier.x(new NestedScrollElement(connection, dispatcher));
    }

    public static final ModifierNode findNodeOfKind(ComposerNodeHolder holder, int kind) {
        // Starts at the holder's a_4.f child and returns null at once unless that node's d_3 mask
        // shares a bit with kind. An empty chain, or one lacking that kind, is never walked.
        ModifierNode child = ((ModifierNode) holder).a_4.f;
        if (child != null && (child.d_3 & kind) != 0) {
            // Walks forward through the f links. A node whose c_3 has bit 2 set ends the search
            // with null before its own kind is checked. With kind 4, c_3 values 1, 2, 4 return
            // null, while 1, 4, 2 return the second node.
            for (; child != null; child = child.f) {
                int kindSet = child.c_3;
                if ((kindSet & 2) != 0) {
                    return null;
                }
                if ((kindSet & kind) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    public static final MutableState rememberLiveData(androidx.lifecycle.b0 liveData, Composer composer) {
        // Seeds the state with liveData.d() as the initial value and changed 0, so the first
        // composition shows whatever d() gives at that moment.
        ComposeInfo info = ColorDefaults.a;
        return rememberLiveDataState(liveData, liveData.d(), composer, 0);
    }

    public static final MutableState rememberLiveDataState(androidx.lifecycle.b0 liveData, Object initial, Composer composer,
            int changed) {
        ComposeInfo info = ColorDefaults.a;
        ProvidableLocal ownerLocal = LifecycleLocals.a;
        ComposerImpl impl = (ComposerImpl) composer;
        // The lifecycle owner comes from the LifecycleLocals.a local; it and the live data key the
        // observer callback below.
        LifecycleOwnerRef owner = (LifecycleOwnerRef) impl.l(ownerLocal);
        // The first remembered slot holds the MutableState. It is created once and kept across
        // recompositions even if liveData changes, so only the observer, not the state object,
        // follows a new source.
        Object stateValue = impl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (stateValue == empty) {
            // a value already held by the live data wins over the initial one
            stateValue = androidx.compose.runtime.k.g(liveData.e != androidx.lifecycle.b0.k ? liveData.d() : initial);
            impl.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        // The | operator evaluates both calls, so each input's slot is compared and updated on
        // every composition. With || a changed liveData would skip the owner's slot and shift the
        // slots read after it.
        boolean inputsChanged = impl.changedInstance(liveData) | impl.changedInstance(owner);
        // The second remembered slot holds the observer callback, rebuilt whenever either input
        // changes so it never refers to an old live data or owner. These two rememberedValue reads
        // must stay in this order.
        Object effect = impl.rememberedValue();
        if (inputsChanged || effect == empty) {
            ObserverCallback callback = new ObserverCallback((byte) 19, liveData, owner, state, false);
            impl.updateRememberedValue(callback);
            effect = callback;
        }
        // Registration goes through RememberHelpers.b on every composition with the current
        // callback. The state returned is the one that callback was built with.
        RememberHelpers.b(liveData, owner, (Function1) effect, impl);
        return state;
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineElement2 element) {
        // The empty context is the identity for plus, so the element alone is the result.
        // Otherwise the context is folded with the element as the starting value, using a
        // ContextFolder tagged 2.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new ContextFolder((byte) 2));
    }

    public static final Modifier orientedScrollable(Modifier modifier, ScrollTarget state, Orientation orientation,
            androidx.compose.foundation.c effect, boolean enabled, ScrollMode mode, EventChannel channel, LongCombiner combiner) {
        // The first modifier appended depends on orientation: ClickHelpers.a for vertical and
        // PointerHelpers.a for horizontal. The ScrollElement comes after it, with its last flag
        // fixed to false.
        float defaults = ThemeDefaults.a;
        return modifier.x(orientation == Orientation.Vertical ? DragHelpers.r(Modifier.Companion, ClickHelpers.a)
                : DragHelpers.r(Modifier.Companion, PointerHelpers.a))
                .x(new ScrollElement(combiner, mode, channel, state, effect, orientation, enabled, false));
    }

    public static final void emitCollectionInfo(Emitter emitter, Candidate node) {
        // A direct value under PropertyKeys.g wins: its two fields are passed straight through and
        // nothing else is inspected.
        SemanticsState config = node.k();
        AccessibilityKey collectionInfoKey = PropertyKeys.g;
        Object value = config.a.d(collectionInfoKey);
        CollectionInfo info = (CollectionInfo) value;
        if (info != null) {
            emitter.multiply(CollectionInfoCompat.a(info.a, info.b, 0));
            return;
        }
        // Otherwise the node's children from Candidate.j(4, node) are filtered down to those whose
        // semantics contain PropertyKeys.L. Children of a node with no PropertyKeys.f value are
        // never looked at.
        ArrayList items = new ArrayList<>();
        SemanticsState config1 = node.k();
        AccessibilityKey collectionKey = PropertyKeys.f;
        Object collection = config1.a.d(collectionKey);
        if (collection != null) {
            List children = Candidate.j(4, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                Candidate child = (Candidate) children.get(i);
                SemanticsState childConfig = child.k();
                AccessibilityKey itemKey = PropertyKeys.L;
                if (childConfig.a.b(itemKey)) {
                    items.add(child);
                }
            }
        }
        // With no matching children nothing is emitted. For three items, a horizontal spread
        // passes 1, 3, 0 and a vertical one passes 3, 1, 0. A single item gives 1, 1, 0 either
        // way, since isSpacingAcceptable returns true below two nodes.
        if (!items.isEmpty()) {
            boolean laidOutInRow = isSpacingAcceptable(items);
            emitter.multiply(CollectionInfoCompat.a(laidOutInRow ? 1 : items.size(), laidOutInRow ? items.size() : 1, 0));
        }
    }

    public static final Modifier withCallback(Modifier modifier, Function2 callback) {
        // Wraps the two-argument callback in a PointerCallbackElement appended to the chain.
        return modifier.x(new PointerCallbackElement(callback));
    }

    public static final void throwUnknownField(int index) {
        // Always throws, so callers can treat the call as ending their path. The message is built
        // by StringFormatter.D from the index and the prefix.
        throw new SerializationException(StringFormatter.D(index, "An unknown field for index "));
    }

    public static final String formatAmount(BigDecimal amount) {
        // The pattern always shows two decimals and at least one integer digit, grouped in threes.
        // The symbols are fixed, so output ignores the device locale: 1234567.891 becomes
        // 1,234,567.89, 0 becomes 0.00 and -5 becomes -5.00.
        DecimalFormat format = new DecimalFormat("###,##0.00");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);
        String formatted = format.format(amount);
        return formatted;
    }

    public static final BigInteger toBigInteger(Decimal2 value) {
        // The magnitude is rebuilt from the word array RangeHelpers.b returns. Each word supplies
        // 63 bits, and word i is shifted left by 63 times i before being ORed in. For words 5 and
        // 1 the result is 5 plus 2 to the 63rd, 9223372036854775813, before the sign step.
        long[] magnitude = value.a_4;
        long[] words = RangeHelpers.b(new LongArrayWrapper(magnitude));
        BigInteger result = BigInteger.valueOf(0L);
        int position = 0;
        for (long word : words) {
            UnsignedCompanion unsigned = UnsignedLongs.b;
            int nextPosition = position + 1;
            String digits;
            // Zero and positive words print with Long.toString. A word with the top bit set is
            // negative as a long and takes the unsigned path below.
            if (word == 0L) {
                digits = "0";
            } else if (word > 0L) {
                digits = Long.toString(word, 10);
            } else {
                // the word is read as unsigned, so it is printed digit by digit
                char[] chars = new char[64];
                // Shifting right by one before dividing by 5 gives the unsigned value divided by
                // 10 without overflow. Subtracting ten times that quotient leaves the last digit.
                // For the all-ones word the quotient is 1844674407370955161 and the last digit 5,
                // printing 18446744073709551615.
                long quotient = (word >>> 1) / 5L;
                char lastDigit = Character.forDigit((int) (word - quotient * 10L), 10);
                int start = 63;
                chars[63] = lastDigit;
                for (; quotient > 0L; quotient /= 10L) {
                    start--;
                    chars[start] = Character.forDigit((int) (quotient % 10L), 10);
                }
                digits = new String(chars, start, 64 - start);
            }
            result = result.or(new BigInteger(digits, 10).shiftLeft(position * 63));
            position = nextPosition;
        }
        // The magnitude is multiplied by value.b.toInt(): 0 there gives zero, and a negative
        // number flips the sign.
        BigInteger sign = BigInteger.valueOf(value.b.toInt());
        BigInteger signed = result.multiply(sign);
        return signed;
    }

    public static final String quoteString(String value) {
        // Escapes only backspace, tab, newline, carriage return, double quote and backslash. Every
        // other character, including other control characters and non-ASCII text, is copied
        // unchanged. Input He said "hi" becomes "He said \"hi\"" with the outer quotes added. A
        // null value fails at the length call.
        StringBuilder builder = new StringBuilder();
        builder.append('"');
        int length = value.length();

        for (int i = 0; i < length; ++i) {
            char character = value.charAt(i);
            switch (character) {
                case '\b':
                    builder.append("\\b");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                default:
                    builder.append(character);
            }
        }

        builder.append('"');
        return builder.toString();
    }

    public static final LinkedHashMap toCaptureRequestMap(CaptureRequestSource config) {
        // A LinkedHashMap keeps the option order of config.n(). An option is left out when its
        // token c() is not a CaptureRequest.Key or its value from config.I is null. If two options
        // carry the same key, the later value replaces the earlier one.
        LinkedHashMap map = new LinkedHashMap<>();
        for (CaptureKeyOption option : (Set<CaptureKeyOption>) config.n()) {
            Object token = option.c();
            CaptureRequest.Key key;
            if (token instanceof CaptureRequest.Key) {
                key = (CaptureRequest.Key) token;
            } else {
                key = null;
            }
            if (key == null) {
                continue;
            }
            Object optionValue = config.I(option);
            if (optionValue == null) {
                continue;
            }
            map.put(key, optionValue);
        }
        return map;
    }

    public static final LineItem3 mergeLineItems(LineItem3 item1, LineItem3 item2) {
        // All seven MergeRule objects are built on every call, one per supported line kind, and
        // only the one for the matching kind is invoked.
        MergeRule mergeEachLines = new MergeRule((byte) 4);
        MergeRule mergeGramLines = new MergeRule((byte) 5);
        MergeRule mergeGiftCardLines = new MergeRule((byte) 6);
        MergeRule mergeNonStockEachLines = new MergeRule((byte) 7);
        MergeRule mergeNonStockGramLines = new MergeRule((byte) 8);
        MergeRule mergeRegularEachLines = new MergeRule((byte) 9);
        MergeRule mergeRegularGramLines = new MergeRule((byte) 10);
        // Kinds are tested in this order, and both items must be of the same kind. Batch-tracked
        // each and gram lines also need equal batchId values; Intrinsics.areEqual treats two null
        // ids as equal. Every kind needs ViewHelpers.canMerge to agree. Any other pairing,
        // including two different kinds, yields null, which addLineItemToCart reads as no merge.
        return (LineItem3) (item1 instanceof BatchTrackedEachLine && item2 instanceof BatchTrackedEachLine
                && Intrinsics.areEqual(((BatchTrackedEachLine) item1).batchId, ((BatchTrackedEachLine) item2).batchId)
                && ViewHelpers.canMerge(item1, item2)
                ? mergeEachLines.invoke(item1, item2)
                : item1 instanceof BatchTrackedGram2 && item2 instanceof BatchTrackedGram2
                && Intrinsics.areEqual(((BatchTrackedGram2) item1).batchId, ((BatchTrackedGram2) item2).batchId)
                && ViewHelpers.canMerge(item1, item2)
                ? mergeGramLines.invoke(item1, item2)
                : item1 instanceof NonStockEachLineItem && item2 instanceof NonStockEachLineItem && ViewHelpers.canMerge(item1, item2)
                ? mergeNonStockEachLines.invoke(item1, item2)
                : item1 instanceof NonStockGramLineItem && item2 instanceof NonStockGramLineItem && ViewHelpers.canMerge(item1, item2)
                ? mergeNonStockGramLines.invoke(item1, item2)
                : item1 instanceof RegularEachLineItem && item2 instanceof RegularEachLineItem && ViewHelpers.canMerge(item1, item2)
                ? mergeRegularEachLines.invoke(item1, item2)
                : item1 instanceof RegularGramLineItem && item2 instanceof RegularGramLineItem && ViewHelpers.canMerge(item1, item2)
                ? mergeRegularGramLines.invoke(item1, item2)
                : item1 instanceof GiftCardLineItem && item2 instanceof GiftCardLineItem && ViewHelpers.canMerge(item1, item2)
                ? mergeGiftCardLines.invoke(item1, item2) : null);
    }

    public static final ManualDiscount2 mergeAmountEntries(ManualDiscount2 item1, ManualDiscount2 item2) {
        // Only the percent case combines values: two percent modes become one percent mode holding
        // the sum, so 10 and 5 give 15. When the first is percent and the second is none or
        // manual, the second mode is kept as it is. When the first is none or manual, the second
        // mode is kept whatever it is.
        DiscountMode first = item1.mode;
        DiscountMode second = item2.mode;
        if (first instanceof PercentDiscountMode) {
            if (second instanceof PercentDiscountMode) {
                second = new PercentDiscountMode(((PercentDiscountMode) first).value.plus(((PercentDiscountMode) second).value));
            } else if (!(second instanceof NoDiscountMode) && !(second instanceof ManualDiscountMode)) {
                // Any mode outside the three handled kinds goes to Unreachable.fail, and null is
                // returned only if that call comes back.
                Unreachable.fail();
                return null;
            }
        } else if (!(first instanceof NoDiscountMode) && !(first instanceof ManualDiscountMode)) {
            Unreachable.fail();
            return null;
        }
        // The merged entry keeps the second entry's uuid, so a chain of merges carries the
        // identity of the latest entry.
        Uuid id = item2.uuid;
        return new ManualDiscount2(second, id);
    }

    public static final Object unwrapValue(Object value) {
        // A ChildHolder yields its value field, even when that value is null. Any other object,
        // null included, comes back as it is.
        ChildHolder holder;
        if (value instanceof ChildHolder) {
            holder = (ChildHolder) value;
        } else {
            holder = null;
        }
        return holder != null ? holder.value : value;
    }

    public static final void AnimatedToggle(int value, boolean visible, Composer composer, int changed) {
        // Each parameter takes its own bits in dirty: value gives 4 when changed and 2 when not,
        // visible gives 32 or 16. The body is skipped only when the mask 0x13 reads 18, meaning
        // both report unchanged and bit 0 of changed is clear.
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1838551349);
        int dirty = (impl.changed(value) ? 4 : 2) | changed | (impl.changed(visible) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            // visible is passed as the first argument, and its dirty bits move down three places
            // into the callee's first slot. The content lambda captures value.
            androidx.compose.animation.h.c(visible, null, null, null, null,
                    ViewHelpers.P(2129777395, new ContentLambda(value, (byte) 1), impl), impl, dirty >> 3 & 0xe | 0x30000, 30);
        } else {
            impl.skipToGroupEnd();
        }
        // When the group can restart, the scope gets a ToggleScopeUpdate holding value, visible
        // and the incoming changed flags, not dirty.
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new ToggleScopeUpdate(value, changed, visible);
        }
    }

    public static final void validateFloatMapping(FloatMapping mapping) {
        // Two checks run in order: every value must lie in 0 to 1, then the sequence may drop
        // below its previous value at most once, which is the single wrap through 1.0 that
        // lerpFloatMapping handles. An out-of-range value is reported even if the wrap check would
        // also fail.
        boolean inRange = true;
        float[] values = mapping.a;
        int size = mapping.b_4;
        int wraps = 0;
        int i = 0;
        while (true) {
            boolean valid = true;
            if (i >= size) {
                break;
            }
            float value = values[i];
            // Once one value is out of range, inRange stays false for the rest of the loop. NaN
            // counts as out of range because both comparisons are false.
            if (!inRange || !(0.0F <= value) || !(value <= 1.0F)) {
                valid = false;
            }
            inRange = valid;
            i++;
        }
        if (inRange) {
            IntRange range = RangesKt.h(1, mapping.b_4);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                while (((RangeIterator) iterator).c) {
                    int index = ((IntIterator) iterator).nextInt();
                    // Counts drops between neighbours from index 1 onward; the step from the last
                    // point back to the first is not counted. Points 0.2, 0.6, 0.1, 0.5 have one
                    // drop and pass; 0.5, 0.1, 0.7, 0.3 have two and fail. The check below zero
                    // only fires if the counter overflows.
                    if (mapping.b(index) < mapping.b(index - 1) && ++wraps < 0) {
                        CollectionUtils2.l();
                        throw null;
                    }
                }
            }
            if (wraps <= 1) {
                return;
            }
            ThrowHelpers.throwIllegalArgument("FloatMapping - Progress wraps more than once: ".concat(FloatMapping.c(mapping, 31)));
            return;
        }
        ThrowHelpers.throwIllegalArgument("FloatMapping - Progress outside of range: ".concat(FloatMapping.c(mapping, 31)));
    }

    public static final void BalanceSection(StateStream paymentRequest, List validator, StateStream uiState, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(780991214);
        int dirty;
        // When the caller's bits for a slot are set, they are reused as they are. Otherwise the
        // slot is computed here, and a caller bit one step above the slot chooses changedInstance
        // over changed. paymentRequest gives 4 or 2, validator 32 or 16, uiState 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(paymentRequest) : impl.changedInstance(paymentRequest)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(validator) : impl.changedInstance(validator)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(uiState) : impl.changedInstance(uiState)) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of each of the three slots. 146 is 2 + 16 + 128, so
        // the body is skipped only when all three parameters report unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            // Remembered slots are read in a fixed order: first the expanded flag, created false
            // once, then the toggle lambda built around that same state. Reordering them would
            // hand each read the other's value.
            Object expandedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                impl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // The collected request state is not read here. It is passed into the content lambda
            // along with expanded, uiState, validator and the original stream.
            State request = androidx.compose.runtime.SnapshotStateKt.collectAsState(paymentRequest, null, impl, dirty & 0xe, 1);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onExpandedChange = impl.rememberedValue();
            if (onExpandedChange == empty) {
                onExpandedChange = new ToggleLambda(expanded, (byte) 8);
                impl.updateRememberedValue(onExpandedChange);
            }
            // DropdownBox.a receives the current expanded value and the remembered toggle, while
            // BalanceContent builds what is shown inside.
            DropdownBox.a(isExpanded, (Function1) onExpandedChange, null,
                    ViewHelpers.P(-431925864, new BalanceContent(request, expanded, uiState, validator, paymentRequest, (byte) 2), impl),
                    impl, 3120, 4);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The scope keeps the three arguments and the incoming changed flags, not dirty.
            scope.d = new ComposeFunction(paymentRequest, validator, uiState, changed, (byte) 9);
        }
    }

    public static final void CashBackSection(StateStream paymentRequest, StateStream uiState, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(458671790);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(paymentRequest) : impl.changedInstance(paymentRequest)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(uiState) : impl.changedInstance(uiState)) ? 32 : 16;
        }
        // Two slots: paymentRequest gives 4 or 2 and uiState 32 or 16. With mask 0x13 the body is
        // skipped only when they read 2 and 16 and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            int label = R.string.cova_pay_cash_back_amount;
            int requiredLabel = R.string.cova_pay_cash_back_amount_required;
            // Only the cashBackAmountRequired flag of the collected PaymentState is used.
            // uiState's dirty bits move down three places into the first slot for collectAsState.
            boolean required = ((PaymentState) androidx.compose.runtime.SnapshotStateKt.collectAsState(uiState, null, impl, dirty >> 3 & 0xe, 1).getValue())
                    .cashBackAmountRequired;
            // The value-change lambda is rebuilt when paymentRequest's slot reads 4, or when the
            // caller set the value-8 bit and the instance differs. It is also built on the first
            // composition, when the slot is empty; otherwise the remembered lambda is reused.
            int requestChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !impl.changedInstance(paymentRequest)) ? 0 : 1;
            Object onValueChange = impl.rememberedValue();
            cached: {
                if (requestChanged == 0) {
                    if (onValueChange != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                onValueChange = new ContentLambda3(paymentRequest, (byte) 1);
                impl.updateRememberedValue(onValueChange);
            }
            // FieldInputContent compares each argument itself whatever flags it gets, so passing 0
            // adds no extra bits.
            FieldInputContent(label, requiredLabel, required, (Function1) onValueChange, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new ChangeScopeUpdate(paymentRequest, uiState, changed, (byte) 0);
        }
    }

    public static final void PaymentFlowContent(StateStream uiState, StateStream paymentState, StateStream paymentRequest,
            StateStream coverageCards, boolean showCashBack, StateStream validator, List paymentMessages, Function0 resetSdk,
            Function0 completePayment, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2043893386);
        int dirty;
        // Nine slots of three bits each are filled in argument order, the changed values growing
        // eightfold per slot (4, 32, 256 and so on) with the unchanged value half of each.
        // Function parameters use changedInstance only, and showCashBack is compared as a boolean.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(uiState) : impl.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(paymentState) : impl.changedInstance(paymentState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(paymentRequest) : impl.changedInstance(paymentRequest)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? impl.changed(coverageCards) : impl.changedInstance(coverageCards)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(showCashBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? impl.changed(validator) : impl.changedInstance(validator)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ((0x200000 & changed) == 0 ? impl.changed(paymentMessages) : impl.changedInstance(paymentMessages)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(resetSdk) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(completePayment) ? 67108864 : 33554432;
        }
        // 0x2492493 selects bit 0 and the low bit of all nine slots. 38347922 is the sum of the
        // nine unchanged values, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432,
        // so any changed parameter or a set bit 0 runs the body.
        if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            // All nine arguments go into one PaymentFlowLambda shown inside PaymentTheme.a;
            // nothing is remembered at this level.
            PaymentTheme.a(ViewHelpers.P(-418795613, new PaymentFlowLambda(uiState, paymentState, paymentRequest, coverageCards,
                    showCashBack, validator, paymentMessages, resetSdk, completePayment), impl), impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new PaymentFlowScopeUpdate(uiState, paymentState, paymentRequest, coverageCards, showCashBack, validator,
                    paymentMessages, resetSdk, completePayment, changed);
        }
    }

    public static final void StatusBanner(boolean showSuccess, boolean showFailure, Function0 onDonePaymentFailed, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2139667239);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(showSuccess) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(showFailure) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onDonePaymentFailed) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        // Four slots, 0x493 against 1170 = 2 + 16 + 128 + 1024: the banner is rebuilt unless all
        // four arguments report unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            // BannerLambda takes the arguments in a different order than this method: modifier,
            // showSuccess, the callback, then showFailure.
            PaymentTheme.a(ViewHelpers.P(1813933280, new BannerLambda(modifier, showSuccess, onDonePaymentFailed, showFailure, (byte) 0),
                    impl), impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new BannerScopeUpdate(showSuccess, showFailure, onDonePaymentFailed, modifier, changed);
        }
    }

    public static final void FieldInputContent(int labelRes, int requiredRes, boolean required, Function1 onValueChange,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(908928201);
        // All four arguments are compared on every call and ORed with the caller's changed, so
        // caller flags can only add bits and never suppress a comparison.
        int dirty = changed | (impl.changed(labelRes) ? 4 : 2) | (impl.changed(requiredRes) ? 32 : 16) | (impl.changed(required) ? 256 : 128)
                | (impl.changedInstance(onValueChange) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            // The focus controller from UiLocals.i keys the done-action lambda, so a new
            // controller gets a fresh lambda.
            FocusController focus = (FocusController) impl.l(UiLocals.i);
            // Three remembered slots are read in fixed order: the text state, the done action,
            // then the value-change lambda. The text state starts empty and is created only once,
            // so it keeps its contents across recompositions even when labelRes or onValueChange
            // change.
            Object textValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textValue == empty) {
                textValue = androidx.compose.runtime.k.g("");
                impl.updateRememberedValue(textValue);
            }
            MutableState text = (MutableState) textValue;
            String value = (String) text.getValue();
            Object defaultOptions = DollarFieldColors.e;
            byte keyboardType = KeyboardTypes.k;
            byte imeAction = ImeActions.j;
            DollarFieldColors options = new DollarFieldColors(keyboardType, imeAction, 115);
            boolean focusChanged = impl.changedInstance(focus);
            Object onDone = impl.rememberedValue();
            if (focusChanged || onDone == empty) {
                onDone = new ActionLambda(focus, (byte) 1);
                impl.updateRememberedValue(onDone);
            }
            Function1 doneAction = (Function1) onDone;
            androidx.compose.foundation.text.j actions = new androidx.compose.foundation.text.j(62, doneAction);
            // 0x1c00 is onValueChange's slot. It reads 2048 only when changedInstance reported a
            // new callback, and then the change lambda is rebuilt around the current one.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object onChange = impl.rememberedValue();
            if (callbackChanged != 0 || onChange == empty) {
                onChange = new ValueUpdateLambda(onValueChange, text);
                impl.updateRememberedValue(onChange);
            }
            // The text field shows the remembered text and reports edits to ValueUpdateLambda,
            // which holds both the caller's callback and the text state. The label is built from
            // labelRes and the supporting content from requiredRes and required.
            androidx.compose.material3.r.a(value, (Function1) onChange, null, false, false, null,
                    ViewHelpers.P(1465985389, new DispatchLambda(labelRes, (byte) 4), impl), null, null,
                    ViewHelpers.P(1596909504, new ToggleScopeUpdate(requiredRes, required), impl), null,
                    options, actions, true, 0, 0, null, null, impl, 1572864, 12779904, 8155068);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new FieldScopeUpdate(labelRes, requiredRes, required, onValueChange, changed);
        }
    }

    public static final void PaymentFailedContent(Function0 onDonePaymentFailed, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-383059487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(onDonePaymentFailed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One slot: the callback gives 4 or 2, and mask 3 against 2 skips the body only when it
        // reads unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            String message = ThemeHelpers.q(impl, R.string.cova_pay_integrated_payment_fail_message);
            Text2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.c(impl).b, impl, 0, 0, 131070);
            Modifier.Companion modifier = Modifier.Companion;
            DpCompanion dp = Dp.b;
            SpacerHelpers.a(impl, LayoutModifiers.f(modifier, 16.0F));
            // The message, a 16-unit spacer and the button are emitted in that order. The
            // callback's dirty bits move up three places into the button's second slot, where
            // NodeHelpers.c takes its callback argument.
            NodeHelpers.c(ThemeHelpers.q(impl, R.string.all_ok), onDonePaymentFailed, LayoutModifiers.f(modifier, 60.0F), false, impl,
                    dirty << 3 & 0x70 | 0x180, 8);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new FailedScopeUpdate(onDonePaymentFailed, changed, (byte) 2);
        }
    }

    public static final void ImageWithLabel(Painter painter, String contentDescription, Modifier modifier, Alignment3 alignment,
            Alignment2 contentScale, float alpha, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(painter) : impl.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        // Bits of defaults mark parameters the caller left to their default: 8 for alignment, 0x10
        // for contentScale, 0x20 for alpha and 0x40 for the last slot. A defaulted slot gets both
        // of its dirty bits set instead of a comparison, and its actual default is filled in only
        // inside the executing branch below.
        int alignmentDefault = defaults & 8;
        Alignment3 resolvedAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            resolvedAlignment = alignment;
        } else if ((changed & 0xc00) == 0) {
            resolvedAlignment = alignment;
            dirty |= impl.changed(alignment) ? 2048 : 1024;
        } else {
            resolvedAlignment = alignment;
        }
        int scaleDefault = defaults & 0x10;
        Alignment2 resolvedScale;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
            resolvedScale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            resolvedScale = contentScale;
            dirty |= impl.changed(contentScale) ? 16384 : 8192;
        } else {
            resolvedScale = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.b(alpha) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(null) ? 1048576 : 524288;
        }
        // Seven groups are tested: the six parameters plus the one fed by impl.changed(null) above.
        // 599186 is their lower values summed.
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Defaults resolve here to AlignmentDefaults.f, ContentScaleDefaults.c and an alpha of
            // 1. On a skipped composition the variables keep the passed values, and the restart
            // scope stores whichever values they end with.
            if (alignmentDefault != 0) {
                resolvedAlignment = AlignmentDefaults.f;
            }
            if (scaleDefault != 0) {
                resolvedScale = ContentScaleDefaults.c;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            ComposeInfo info = ColorDefaults.a;
            Modifier semantics;
            // A semantics modifier is built only when contentDescription is non-null. Its block is
            // rebuilt when the description's slot reads 32, meaning the text changed, and reused
            // otherwise. A null description adds nothing to the chain.
            if (contentDescription != null) {
                impl.f0(1899222916);
                Modifier.Companion companion = Modifier.Companion;
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object block = impl.rememberedValue();
                cached: {
                    if (descriptionChanged == 0) {
                        if (block != Composer.Companion.getEmpty()) {
                            break cached;
                        }
                    }
                    block = new ContentLambda2(contentDescription, (byte) 11);
                    impl.updateRememberedValue(block);
                }
                semantics = SemanticsModifiers.a(companion, false, (Function1) block);
                impl.s(false);
            } else {
                impl.f0(1899381698);
                impl.s(false);
                semantics = Modifier.Companion;
            }
            // The semantics come before the painter in the chain, and DragHelpers.s wraps the
            // combined chain before the painter is applied.
            Modifier painted = Modifier2Helpers.Y(DragHelpers.s(modifier.x(semantics)), painter, resolvedAlignment, resolvedScale,
                    alpha, null, 2);
            // The layout policy is remembered once from ImageLayoutPolicy.a and never refreshed.
            Object policyValue = impl.rememberedValue();
            if (policyValue == Composer.Companion.getEmpty()) {
                policyValue = ImageLayoutPolicy.a;
                impl.updateRememberedValue(policyValue);
            }
            LayoutPolicy policy = (LayoutPolicy) policyValue;
            long key = impl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its halves: a key with 1 in the
            // high half and 2 in the low half gives 3.
            int compositeKey = (int) (key ^ key >>> 32);
            Modifier materialized = ModifierHelpers.V(impl, painted);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            NodeFactory factory = androidx.compose.ui.node.a.b;
            // With no applier, the code reports through ComposeErrors.M and then throws, so a node
            // is emitted only when an applier exists.
            if (impl.getApplier() == null) {
                ComposeErrors.M();
                throw null;
            }
            // Node emission follows a fixed shape: start a reusable node, create it while the
            // composer is inserting or reuse the existing one otherwise, push the policy, locals,
            // check, modifier and key through their setters, then close with endNode. Each
            // startReusableNode needs a matching endNode.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ImageHelpers.t(impl, androidx.compose.ui.node.a.f, policy);
            ImageHelpers.t(impl, androidx.compose.ui.node.a.e, locals);
            ImageHelpers.s(impl, androidx.compose.ui.node.a.h);
            ImageHelpers.t(impl, androidx.compose.ui.node.a.d, materialized);
            Integer keyValue = compositeKey;
            ImageHelpers.t(impl, androidx.compose.ui.node.a.g, keyValue);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new ImageScopeUpdate(painter, contentDescription, modifier, resolvedAlignment, resolvedScale, alpha, changed,
                    defaults);
        }
    }

    public static JsonInstance createJson(Function1 builderAction) {
        // Starts from the default codec's settings. Four builder fields are copied in for
        // builderAction to change. Indent, discriminator, its mode, keepFlag, extraFlag and the
        // module are read from the default and used as they were, whatever the action does.
        JsonCodec defaultJson = JsonCodec.d;
        JsonBuilder builder = new JsonBuilder();
        JsonBuilderConfig config = defaultJson.a;
        builder.a = config.c;
        builder.b = config.a;
        builder.c = config.b;
        String indent = config.d;
        builder.d = config.e;
        String discriminator = config.f;
        ClassDiscriminatorMode discriminatorMode = config.h;
        boolean keepFlag = config.g;
        SerializerModule module = defaultJson.b;
        boolean extraFlag = config.i;
        builderAction.invoke(builder);
        // Indent comes from the default config, not the builder, so this check passes whenever the
        // default indent is four spaces. Any other indent fails with the printing-mode message.
        if (Intrinsics.areEqual(indent, "    ")) {
            JsonBuilderConfig built = new JsonBuilderConfig(builder.b, builder.c, builder.a, indent, builder.d, discriminator, keepFlag,
                    discriminatorMode, extraFlag);
            JsonInstance json = new JsonInstance(built, Objects.requireNonNull(module));
            // A module equal to ValueFactoryDefaults.a is used as it is. Any other module is given
            // a ValueFactoryNode for the new config through module.a before the instance is
            // returned.
            if (module.equals(ValueFactoryDefaults.a)) {
                return json;
            }
            module.a(new ValueFactoryNode(built));
            return json;
        }
        Unreachable.failWithMessage("Indent should not be specified when default printing mode is used");
        return null;
    }

    public static final void ErrorMessageField(StateStream errorField, StateStream uiState, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-499574568);
        // errorField is always compared, with the caller's changed bits ORed in. uiState follows
        // the usual rule of reusing the caller's bits when they are set.
        int dirty = (impl.changed(errorField) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(uiState) : impl.changedInstance(uiState)) ? 32 : 16;
        }
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            FocusController focus = (FocusController) impl.l(UiLocals.i);
            int fieldChanged = dirty & 0xe;
            // Only the text of the collected TextState is shown, and errorField's own dirty slot
            // is handed to collectAsState.
            String text = ((TextState) androidx.compose.runtime.SnapshotStateKt.collectAsState(errorField, null, impl, fieldChanged, 1).getValue()).text;
            Object defaultOptions = DollarFieldColors.e;
            // KeyboardTypes.j here differs from KeyboardTypes.k in FieldInputContent; both fields
            // use ImeActions.j.
            byte keyboardType = KeyboardTypes.j;
            byte imeAction = ImeActions.j;
            DollarFieldColors options = new DollarFieldColors(keyboardType, imeAction, 115);
            boolean focusChanged = impl.changedInstance(focus);
            Object onDone = impl.rememberedValue();
            cachedDone: {
                if (!focusChanged) {
                    if (onDone != Composer.Companion.getEmpty()) {
                        break cachedDone;
                    }
                }
                onDone = new ActionLambda(focus, (byte) 0);
                impl.updateRememberedValue(onDone);
            }
            Function1 doneAction = (Function1) onDone;
            androidx.compose.foundation.text.j actions = new androidx.compose.foundation.text.j(62, doneAction);
            // The change lambda is rebuilt only when errorField's slot reads 4, meaning a new
            // stream. It writes through ContentLambda3 tagged 0, where the cash-back and tip
            // sections use tags 1 and 2.
            int fieldIsNew = fieldChanged != 4 ? 0 : 1;
            Object onChange = impl.rememberedValue();
            cachedChange: {
                if (fieldIsNew == 0) {
                    if (onChange != Composer.Companion.getEmpty()) {
                        break cachedChange;
                    }
                }
                onChange = new ContentLambda3(errorField, (byte) 0);
                impl.updateRememberedValue(onChange);
            }
            Function1 onValueChange = (Function1) onChange;
            // The label is the shared PaymentFieldSingletons.c, and the supporting text is built
            // from uiState.
            androidx.compose.material3.r.a(text, onValueChange, null, false, false, null, PaymentFieldSingletons.c, null, null,
                    ViewHelpers.P(-58134705, new SupportingTextLambda(uiState, (byte) 0), impl), null, options, actions, true, 0, 0,
                    null, null, impl, 1572864, 12779904, 8155068);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new ErrorScopeUpdate((byte) 1, changed, errorField, uiState);
        }
    }

    public static final void ActionButtonRow(Function0 onPressDialButton, Modifier modifier, ActionLambdaState actionLambda,
            ActionCallbacks callbacks, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1055276397);
        // All four arguments are compared on each call: onPressDialButton by instance and the
        // others with changed.
        int dirty = (impl.changedInstance(onPressDialButton) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16) | (impl.changed(actionLambda) ? 256 : 128)
                | (impl.changed(callbacks) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            // The row lambda receives the state returned by androidx.compose.runtime.k.i rather
            // than the callback itself.
            MutableState currentOnPress = androidx.compose.runtime.k.i(onPressDialButton, impl);
            ActionTheme.l(ViewHelpers.P(-933153643, new ActionRowLambda(actionLambda, modifier, callbacks, currentOnPress, (byte) 0),
                    impl), impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new ActionRowScopeUpdate(onPressDialButton, modifier, actionLambda, callbacks, changed);
        }
    }

    public static final void PaymentSuccessContent(StateStream uiState, StateStream paymentRequest, StateStream coverageCards,
            StateStream tipAmount, boolean showCashBack, StateStream cashBackAmount, List validator, Function0 completePayment,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1373089779);
        // Eight slots in argument order, each three bits wide from bit 1: uiState, paymentRequest,
        // coverageCards, tipAmount, showCashBack, cashBackAmount, validator, completePayment. The
        // shifts below move each slot to the position its child expects.
        int dirty = changed | (impl.changed(uiState) ? 4 : 2) | (impl.changed(paymentRequest) ? 32 : 16) | (impl.changed(coverageCards) ? 256 : 128)
                | (impl.changed(tipAmount) ? 2048 : 1024) | (impl.changed(showCashBack) ? 16384 : 8192) | (impl.changed(cashBackAmount) ? 131072 : 65536)
                | (impl.changed(validator) ? 1048576 : 524288) | (impl.changedInstance(completePayment) ? 8388608 : 4194304);
        // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the unchanged values
        // of all eight slots.
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            String message = ThemeHelpers.q(impl, R.string.cova_pay_integrated_payment_success_message);
            Text2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.c(impl).h, impl, 0, 0, 131070);
            Modifier.Companion modifier = Modifier.Companion;
            DpCompanion dp = Dp.b;
            SpacerHelpers.a(impl, LayoutModifiers.f(modifier, 16.0F));
            int shifted = dirty >> 9;
            // paymentRequest's slot moves down 3 bits into the child's first slot, validator's
            // down 15 into the second, and cashBackAmount's down 9 into the third. BalanceSection
            // receives cashBackAmount as its uiState.
            BalanceSection(paymentRequest, validator, cashBackAmount, impl, dirty >> 3 & 0xe | dirty >> 15 & 0x70 | shifted & 0x380);
            int stateChanged = dirty >> 12 & 0x70;
            // stateChanged is cashBackAmount's slot moved down 12 bits into a child's second slot,
            // and the next three calls reuse it. ErrorMessageField gets uiState as its field
            // stream, keeping its slot in first position.
            ErrorMessageField(uiState, cashBackAmount, impl, dirty & 0xe | stateChanged);
            // TipSection receives coverageCards, moved down 6 bits into its first slot, as its
            // request stream.
            TipSection(coverageCards, cashBackAmount, impl, dirty >> 6 & 0xe | stateChanged);
            // The cash-back field is composed only when showCashBack is set. It receives
            // tipAmount, moved down 9 bits, as its request stream.
            if (showCashBack) {
                impl.f0(-448223390);
                CashBackSection(tipAmount, cashBackAmount, impl, shifted & 0xe | stateChanged);
                impl.s(false);
            } else {
                impl.f0(-448143627);
                impl.s(false);
            }
            SpacerHelpers.a(impl, LayoutModifiers.f(modifier, 16.0F));
            // completePayment's slot moves down 18 bits into the button's second slot, where the
            // callback argument sits.
            NodeHelpers.c(ThemeHelpers.q(impl, R.string.cova_pay_complete_sale), completePayment, LayoutModifiers.f(modifier, 60.0F),
                    false, impl, dirty >> 18 & 0x70 | 0x180, 8);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new SuccessScopeUpdate(uiState, paymentRequest, coverageCards, tipAmount, showCashBack, cashBackAmount, validator,
                    completePayment, changed);
        }
    }

    public static final void TerminalPrompt(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-560566626);
        // With no parameters, changed itself is the only input, and any non-zero value counts as a
        // change.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            ComposeInfo info = ColorDefaults.a;
            String message = ThemeHelpers.q(impl, R.string.cova_pay_integrated_payment_what_is_the_payment_terminal_showing);
            long color = AppTheme.a(impl).f;
            TypographyStyle style = AppTheme.c(impl).g;
            Modifier.Companion modifier = Modifier.Companion;
            DpCompanion dp = Dp.b;
            Text2.b(message, DragHelpers.Z(modifier, 0.0F, 8.0F, 0.0F, 8.0F, 5), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, style, impl, 48, 0, 131064);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The scope keeps only changed, in a ContextFolder tagged 12.
            scope.d = new ContextFolder(changed, (byte) 12);
        }
    }

    public static final void PaymentResultContent(StateStream uiState, StateStream paymentRequest, StateStream coverageCards,
            StateStream tipAmount, boolean showCashBack, StateStream cashBackAmount, List validator, Function0 completePayment,
            Function0 onDonePaymentFailed, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-588920390);
        // The applier is read once and checked before each of the three nodes emitted below.
        NodeApplier applier = impl.getApplier();
        int dirty = changed | (impl.changed(uiState) ? 4 : 2) | (impl.changed(paymentRequest) ? 32 : 16) | (impl.changed(coverageCards) ? 256 : 128)
                | (impl.changed(tipAmount) ? 2048 : 1024) | (impl.changed(showCashBack) ? 16384 : 8192) | (impl.changed(cashBackAmount) ? 131072 : 65536)
                | (impl.changed(validator) ? 1048576 : 524288) | (impl.changedInstance(completePayment) ? 8388608 : 4194304)
                | (impl.changedInstance(onDonePaymentFailed) ? 67108864 : 33554432);
        // Nine slots in argument order, with onDonePaymentFailed last at bits 25 to 27. 38347922
        // sums their unchanged values, as in PaymentFlowContent.
        if (impl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            // Remembered slots in composition order: the success flag, the failure flag, then four
            // click lambdas for the success row, its control, the failure row and its control. All
            // six are created once, so both flags start false, and each lambda holds both flags.
            Object successValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (successValue == empty) {
                successValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                impl.updateRememberedValue(successValue);
            }
            MutableState success = (MutableState) successValue;
            Object failureValue = impl.rememberedValue();
            if (failureValue == empty) {
                failureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                impl.updateRememberedValue(failureValue);
            }
            MutableState failure = (MutableState) failureValue;
            Modifier.Companion modifier = Modifier.Companion;
            // The column node carries a semantics modifier with an EmptyDrawable block. Its
            // measure policy comes from PaymentStyles.d and AlignmentDefaults.n.
            Modifier columnModifier = SemanticsModifiers.a(modifier, false, new EmptyDrawable((byte) 24));
            ThemeStyle columnArrangement = PaymentStyles.d;
            InvoiceRow columnPolicy = InvoiceRowFactory.a(columnArrangement, AlignmentDefaults.n, impl, 0);
            long columnKey = impl.getCompositeKeyHashCode();
            int columnCompositeKey = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierHelpers.V(impl, columnModifier);
            NodeFactory factory = androidx.compose.ui.node.a.b;
            if (applier == null) {
                ComposeErrors.M();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            // The column's setters run in this order: measure policy, locals, composite key, the
            // check from androidx.compose.ui.node.a.h, then the modifier. The rows below pass the
            // key and the check together through NodeUpdates.z.
            ContextFolder setMeasurePolicy = androidx.compose.ui.node.a.f;
            ImageHelpers.t(impl, setMeasurePolicy, columnPolicy);
            ComposeCallback setLocals = androidx.compose.ui.node.a.e;
            ImageHelpers.t(impl, setLocals, columnLocals);
            Integer columnKeyValue = columnCompositeKey;
            ContextFolder setCompositeKey = androidx.compose.ui.node.a.g;
            ImageHelpers.t(impl, setCompositeKey, columnKeyValue);
            SetterCallback nodeCheck = androidx.compose.ui.node.a.h;
            ImageHelpers.s(impl, nodeCheck);
            ComposeCallback setModifier = androidx.compose.ui.node.a.d;
            ImageHelpers.t(impl, setModifier, columnMaterialized);
            ColumnContent column = ColumnContent.a;
            CrossAlignment centerVertically = AlignmentDefaults.l;
            boolean successSelected = (Boolean) success.getValue();
            byte role = ClickRole.e;
            ClickRole successRole = new ClickRole(role);
            Object onSuccessRowClick = impl.rememberedValue();
            if (onSuccessRowClick == empty) {
                onSuccessRowClick = new ColorScheme2(success, failure, (byte) 3);
                impl.updateRememberedValue(onSuccessRowClick);
            }
            // Each row's modifier comes from CommonUtils.S, given its flag, a ClickRole built from
            // ClickRole.e and its own remembered lambda. That lambda is separate from the one the
            // control inside the row receives.
            Modifier successRowModifier = CommonUtils.S(modifier, successSelected, successRole, (Function0) onSuccessRowClick, 10);
            RowArrangement rowArrangement = PaymentStyles.b;
            RowMeasure successRowPolicy = Row2.a(rowArrangement, centerVertically, impl, 48);
            long successKey = impl.getCompositeKeyHashCode();
            int successCompositeKey = (int) (successKey ^ successKey >>> 32);
            CompositionLocalMap successLocals = impl.getCurrentCompositionLocalMap();
            Modifier successMaterialized = ModifierHelpers.V(impl, successRowModifier);
            if (applier == null) {
                ComposeErrors.M();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ImageHelpers.t(impl, setMeasurePolicy, successRowPolicy);
            ImageHelpers.t(impl, setLocals, successLocals);
            NodeUpdates.z(successCompositeKey, impl, setCompositeKey, impl, nodeCheck);
            ImageHelpers.t(impl, setModifier, successMaterialized);
            RowContent row = RowContent.a_4;
            boolean successChecked = (Boolean) success.getValue();
            Object onSuccessClick = impl.rememberedValue();
            if (onSuccessClick == empty) {
                onSuccessClick = new ColorScheme2(success, failure, (byte) 4);
                impl.updateRememberedValue(onSuccessClick);
            }
            PaymentSizes.a(successChecked, (Function0) onSuccessClick, null, false, null, impl, 48);
            String succeeded = ThemeHelpers.q(impl, R.string.cova_pay_integrated_payment_payment_succeeded);
            Text2.b(succeeded, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.c(impl).b, impl, 0, 0,
                    131070);
            // Closes the success row; the failure row is emitted next as a sibling inside the same
            // column.
            impl.endNode();
            boolean failureSelected = (Boolean) failure.getValue();
            ClickRole failureRole = new ClickRole(role);
            Object onFailureRowClick = impl.rememberedValue();
            if (onFailureRowClick == empty) {
                onFailureRowClick = new ColorScheme2(success, failure, (byte) 5);
                impl.updateRememberedValue(onFailureRowClick);
            }
            Modifier failureRowModifier = CommonUtils.S(modifier, failureSelected, failureRole, (Function0) onFailureRowClick, 10);
            RowMeasure failureRowPolicy = Row2.a(rowArrangement, centerVertically, impl, 48);
            long failureKey = impl.getCompositeKeyHashCode();
            int failureCompositeKey = (int) (failureKey ^ failureKey >>> 32);
            CompositionLocalMap failureLocals = impl.getCurrentCompositionLocalMap();
            Modifier failureMaterialized = ModifierHelpers.V(impl, failureRowModifier);
            if (applier == null) {
                ComposeErrors.M();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ImageHelpers.t(impl, setMeasurePolicy, failureRowPolicy);
            ImageHelpers.t(impl, setLocals, failureLocals);
            NodeUpdates.z(failureCompositeKey, impl, setCompositeKey, impl, nodeCheck);
            ImageHelpers.t(impl, setModifier, failureMaterialized);
            boolean failureChecked = (Boolean) failure.getValue();
            Object onFailureClick = impl.rememberedValue();
            if (onFailureClick == empty) {
                onFailureClick = new ColorScheme2(success, failure, (byte) 6);
                impl.updateRememberedValue(onFailureClick);
            }
            PaymentSizes.a(failureChecked, (Function0) onFailureClick, null, false, null, impl, 48);
            Text2.b(ThemeHelpers.q(impl, R.string.cova_pay_integrated_payment_payment_failed), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, AppTheme.c(impl).b, impl, 0, 0, 131070);
            impl.endNode();
            // The first endNode closes the failure row and the second closes the column, matching
            // the three startReusableNode calls.
            impl.endNode();
            // The failure content follows the column when the failure flag is set.
            // onDonePaymentFailed's slot moves down 24 bits into the child's first slot.
            if ((Boolean) failure.getValue()) {
                impl.f0(416166325);
                PaymentFailedContent(onDonePaymentFailed, impl, dirty >> 24 & 0xe);
                impl.s(false);
            } else {
                impl.f0(416215336);
                impl.s(false);
            }
            // The success flag is checked separately, so both contents would appear if both flags
            // were true. Its first eight slots already line up with this method's, so the mask
            // 0x1fffffe passes them as they are and only clears bit 0.
            if ((Boolean) success.getValue()) {
                impl.f0(416256721);
                PaymentSuccessContent(uiState, paymentRequest, coverageCards, tipAmount, showCashBack, cashBackAmount, validator,
                        completePayment, impl, dirty & 0x1fffffe);
                impl.s(false);
            } else {
                impl.f0(416647848);
                impl.s(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new PaymentFlowLambda(uiState, paymentRequest, coverageCards, tipAmount, showCashBack, cashBackAmount, validator,
                    completePayment, onDonePaymentFailed, changed);
        }
    }

    public static final void setExclusiveFlags(MutableState success, MutableState failure, boolean value) {
        // Sets the two flags to opposite values: true gives success true and failure false, false
        // gives the reverse. After a call exactly one of them is set.
        success.setValue(value);
        failure.setValue(!value);
    }

    public static final void TipSection(StateStream paymentRequest, StateStream uiState, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1913747145);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(paymentRequest) : impl.changedInstance(paymentRequest)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(uiState) : impl.changedInstance(uiState)) ? 32 : 16;
        }
        int unchanged = 0;
        // Same scheme as CashBackSection: two slots checked with mask 0x13 against 18,
        // tipAmountRequired read from the collected PaymentState, and a lambda tagged 2 rebuilt
        // when paymentRequest's slot reads 4 or its instance changed.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeInfo info = ColorDefaults.a;
            int label = R.string.cova_pay_tip_amount;
            int requiredLabel = R.string.cova_pay_tip_amount_required;
            boolean required = ((PaymentState) androidx.compose.runtime.SnapshotStateKt.collectAsState(uiState, null, impl, dirty >> 3 & 0xe, 1).getValue()).tipAmountRequired;
            int requestChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && impl.changedInstance(paymentRequest) ? 1 : unchanged;
            Object onValueChange = impl.rememberedValue();
            cached: {
                if (requestChanged == 0) {
                    if (onValueChange != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                onValueChange = new ContentLambda3(paymentRequest, (byte) 2);
                impl.updateRememberedValue(onValueChange);
            }
            FieldInputContent(label, requiredLabel, required, (Function1) onValueChange, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.d = new ChangeScopeUpdate(paymentRequest, uiState, changed, (byte) 1);
        }
    }

    public static final CartState addLineItemToCart(CartState cart, LineItem3 item) {
        List items = cart.items;
        // Folds the cart's items into a new list while tracking a merged flag. Before any merge,
        // each item is offered to mergeLineItems together with the new item, and the first one
        // that merges is replaced by the result. For items A, B, C where only B merges, the list
        // becomes A, merged B, C.
        Pair pair = new Pair<>(EmptyList.INSTANCE, Boolean.FALSE);
        // An empty cart never enters the loop, so the flag stays false and the new item becomes
        // the only entry.
        for (LineItem3 current : (List<LineItem3>) items) {
            List collected = (List) pair.component1();
            Boolean merged = (Boolean) pair.component2();
            // Once a merge has happened, later items are copied as they are even if they could
            // also merge, so the new item is absorbed at most once.
            if (merged) {
                pair = new Pair<>((java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collected, current), merged);
                continue;
            }
            LineItem3 combined = mergeLineItems(current, item);
            if (combined != null) {
                pair = new Pair<>((java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collected, combined), Boolean.TRUE);
                continue;
            }
            pair = new Pair<>((java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collected, current), Boolean.FALSE);
        }
        boolean wasMerged = (Boolean) pair.getSecond();
        // When nothing merged, the new item is appended after the existing items. Either way, the
        // resulting list is handed to CartState.copy with the same other arguments.
        if (wasMerged) {
            return CartState.copy(cart, null, false, null, null, (List) pair.getFirst(), null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 67108799);
        }
        if (!wasMerged) {
            return CartState.copy(cart, null, false, null, null, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(items, item), null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 67108799);
        }
        Unreachable.fail();
        return null;
    }

    // true when the nodes spread further horizontally than vertically
    public static final boolean isSpacingAcceptable(ArrayList nodes) {
        // Fewer than two nodes returns true at once. Otherwise neighbours are compared through the
        // packed long from each node's g().c(): its high and low 32 bits are read as floats, and
        // their absolute differences are packed back the same way, high half first.
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = EmptyList.INSTANCE;
            } else {
                ArrayList differences = new ArrayList<>();
                Object previous = nodes.get(0);
                int last = nodes.size() - 1;
                int i = 0;
                while (i < last) {
                    i++;
                    Object next = nodes.get(i);
                    Candidate current = (Candidate) next;
                    Candidate before = (Candidate) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (before.g().c() >> 32))
                            - Float.intBitsToFloat((int) (current.g().c() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (before.g().c() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (current.g().c() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    differences.add(new PackedOffset(packed));
                    previous = next;
                }
                deltas = differences;
            }
            long total;
            // A single difference is taken as the total. Longer lists are combined pairwise from
            // the first through PackedOffset.f.
            if (deltas.size() == 1) {
                total = ((PackedOffset) kotlin.collections.CollectionsKt.first(deltas)).a;
            } else {
                if (deltas.isEmpty()) {
                    CollectionChecks.c("Empty collection can't be reduced.");
                }
                Object accumulated = kotlin.collections.CollectionsKt.first(deltas);
                int lastIndex = deltas.size() - 1;
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        long delta = ((PackedOffset) deltas.get(i)).a;
                        long sum = PackedOffset.f(((PackedOffset) accumulated).a, delta);
                        accumulated = new PackedOffset(sum);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                total = ((PackedOffset) accumulated).a;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // Returns true only when the low-half total is strictly less than the high-half total.
            // For two nodes at 0, 0 and 100, 10, the one difference is 100 and 10, which gives
            // true; equal totals give false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    public static Modifier interactiveModifier(Modifier modifier, Source2 source, IndicationSource indication, boolean enabled,
            ClickRole role, Function0 onClick, int defaults) {
        // Bit 4 of defaults forces enabled to true and bit 0x10 sets the role to null, whatever
        // was passed. A non-null indication goes into the ClickElement together with source; a
        // null one builds the element with no indication.
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        ClickRole resolvedRole = (defaults & 0x10) != 0 ? null : role;
        return modifier.x(indication != null ? new ClickElement(source, indication, false, resolvedEnabled, null, resolvedRole, onClick)
                : indication == null ? new ClickElement(source, null, false, resolvedEnabled, null, resolvedRole, onClick)
                : source != null ? IndicationHelpers.a(Modifier.Companion, source, indication)
                        .x(new ClickElement(source, null, false, resolvedEnabled, null, resolvedRole, onClick))
                : ModifierHelpers.L(Modifier.Companion, new ClickLambda(indication, resolvedEnabled, resolvedRole, onClick)));
    }

    public static Modifier tappableModifier(int defaults, Function0 onClick, Modifier modifier, String label, boolean enabled) {
        // Bit 1 of defaults forces enabled to true and bit 2 sets the label to null. The element
        // carries no source or indication, and its third flag is true where interactiveModifier
        // passes false.
        boolean resolvedEnabled = (defaults & 1) != 0 ? true : enabled;
        String resolvedLabel = (defaults & 2) != 0 ? null : label;
        return modifier.x(new ClickElement(null, null, true, resolvedEnabled, resolvedLabel, null, onClick));
    }

    public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
        // Any Throwable raised anywhere in this method leaves through rethrow, unwrapped and
        // undeclared.
        try {
            if (closeable != null) {
                // With no pending cause, the closeable is closed directly, and any failure from
                // close propagates.
                if (cause == null) {
                    if (closeable instanceof AutoCloseable) {
                        closeable.close();
                        return;
                    }
                    if (closeable instanceof ExecutorService) {
                        ExecutorUtils.p((ExecutorService) closeable);
                        return;
                    }
                    if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                        return;
                    }
                    if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) closeable).release();
                        return;
                    }
                    if (closeable instanceof MediaDrm) {
                        ((MediaDrm) closeable).release();
                        return;
                    }
                    if (closeable instanceof DrmManagerClient) {
                        ((DrmManagerClient) closeable).release();
                        return;
                    }
                    if (closeable instanceof ContentProviderClient) {
                        ((ContentProviderClient) closeable).release();
                        return;
                    }
                    Errors2.e();
                    return;
                }
                // With a pending cause, the close goes through StringFormatter.J. A Throwable from
                // it is passed to ThrowableUtils.a together with the cause instead of being
                // thrown, so a failing close does not replace the cause the caller is handling.
                try {
                    StringFormatter.J(closeable);
                    return;
                } catch (Throwable suppressed) {
                    ThrowableUtils.a(cause, suppressed);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Modifier clickableWithCallback(Modifier modifier, Source2 source, Function0 onClick) {
        return modifier.x(new SelectionElement(source, onClick));
    }

    public static final CaptureOption captureRequestOption(CaptureRequest.Key key) {
        // The option id is the fixed prefix plus the key's getName(), so the key named
        // android.control.aeMode gives camera2.captureRequest.option.android.control.aeMode. The
        // option type is Object, so any value class fits.
        String id = "camera2.captureRequest.option." + key.getName();
        return new CaptureOption(id, Object.class, key);
    }

    public static final Object currentValue(ProvidableState node, androidx.compose.runtime.e local) {
        // A detached node is only logged through Logger4.c, and the read still goes ahead through
        // the locals NodeHelpers.R yields.
        if (!((ModifierNode) node).a_4.n_2) {
            Logger4.c("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        CompositionKey locals = (CompositionKey) NodeHelpers.R(node).L;
        return NodeHelpers.N(locals, local);
    }

    public static Object fold(CoroutineElement2 element, Object initial, Function2 operation) {
        // As a single element, folding applies the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, element);
    }

    public static CoroutineElement2 keyMatchOrNull(CoroutineElement2 element, CoroutineKey key) {
        // Key lookup on a one-element context returns the element when the key matches and null
        // otherwise.
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and any Throwable, checked or not, is thrown as
        // itself. The RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
