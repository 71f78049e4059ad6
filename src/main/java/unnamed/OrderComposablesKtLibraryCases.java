/*
 * Static helpers and constants for Compose, paging, coroutine and Android code: modifier factories
 * that append a callback-carrying element, a sparse map whose removed slots hold REMOVED_MARKER
 * until compactEntries packs them out, arithmetic on values packed two to a long, colour-space
 * normalisation, a Bundle builder, a lazy-list index collector and two line-drawing composables.
 * compactEntries and getOrNullByKey share REMOVED_MARKER and rely on keys staying sorted below
 * size. toSrgbColor converts a few colour spaces before handing every colour to
 * normalizeColorSpace. The composables follow Compose's restart-group order: dirty bits, skip
 * check, defaults, remembered draw lambda, restart lambda.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.orders.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.Fragment;
import androidx.paging.LoadType;
import androidx.navigation.NavController;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.utilities.SerializationModel;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import net.elrozo.orders.orderList.OrderListContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

/*
 * Library cases moved whole and unchanged out of OrderComposablesKt (statics of the libraries' own code that
 * the shrinker merged into the order screens' class: Compose runtime/UI/foundation/animation, paging,
 * kotlinx.serialization, coroutines, collection and core-ktx internals, which only the tree's left-out library
 * copies call). This file stays out of the build.
 */
public abstract class OrderComposablesKtLibraryCases {
    // from OrderComposablesKt (line 59)
    public static final ValueHolder2 DEFAULT_SNAPSHOT_HOLDER;
    // from OrderComposablesKt (line 60)
    public static final KSerializer[] EMPTY_SERIALIZERS;
    // from OrderComposablesKt (line 61)
    // Marks a removed slot in a SparseMap until the map is compacted.
    public static final Object REMOVED_MARKER;
    // from OrderComposablesKt (line 63)
    public static final TaggedCodec FIRST_DEFAULT_CONFIG;
    // from OrderComposablesKt (line 64)
    public static final TaggedCodec SECOND_DEFAULT_CONFIG;

    // from OrderComposablesKt (line 66)
    static {
        // Built once when the class loads; each field below is final and shared by all callers.
        DefaultValueProvider3 provider = new DefaultValueProvider3((byte) 0);
        DEFAULT_SNAPSHOT_HOLDER = new ValueHolder2(provider);
        // A zero-length array that callers needing no serializers can share instead of allocating
        // one each time.
        EMPTY_SERIALIZERS = new KSerializer[0];
        // A plain Object compared only by identity, so no value a caller stores can equal it.
        REMOVED_MARKER = new Object();
        // The two configurations differ only in the tag byte passed to TaggedCodec.
        FIRST_DEFAULT_CONFIG = new TaggedCodec((byte) 14);
        SECOND_DEFAULT_CONFIG = new TaggedCodec((byte) 15);
    }

    // from OrderComposablesKt (line 77)
    public static final Modifier withOnDrag(Modifier modifier, Function1 function1) {
        // then places the new element after every element already on modifier; withOnTap,
        // withOnScroll, withOnPointer and withSwipeHandler build their chains the same way with
        // their own element types.
        return modifier.then(new SourceKeyNode(function1));
    }

    // from OrderComposablesKt (line 81)
    public static final Modifier withOnTap(Modifier modifier, Function1 function1) {
        return modifier.then(new FunctionElement(function1));
    }

    // from OrderComposablesKt (line 85)
    public static final Modifier withOnScroll(Modifier modifier, Function1 function1) {
        return modifier.then(new LambdaElement2(function1));
    }

    // from OrderComposablesKt (line 89)
    public static final void compactEntries(SparseMap map) {
        // Slides each live entry down over the marked slots while keeping key order, so keys stay
        // sorted for getOrNullByKey's binary search. With keys [1, 2, 3], values [a,
        // REMOVED_MARKER, c] and size 3, the result is keys [1, 3, 3], values [a, c, null] and
        // size 2; slots at or past the new size are ignored.
        int size = map.size;
        int[] keys = map.keys;
        Object[] values = map.values;
        int target = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != REMOVED_MARKER) {
                if (index != target) {
                    keys[target] = keys[index];
                    values[target] = value;
                    // Clearing the vacated slot drops the map's reference to the moved value.
                    values[index] = null;
                }
                target++;
            }
        }
        // Cleared only after every marker below size has been squeezed out.
        map.gcEnabled = false;
        map.size = target;
    }

    // from OrderComposablesKt (line 120)
    public static final String toDisplayString(Measurable measurable) {
        String nullableToString;
        // Falls back to the literal text null both when there is no display value and when the
        // value's toString returns null.
        Object displayValue = DialogResults.getDisplayValue(measurable);
        if (displayValue == null) {
            ComposeHelpers2.unusedLabel(measurable);
            displayValue = null;
        }
        return (displayValue == null || (nullableToString = displayValue.toString()) == null) ? "null" : nullableToString;
    }

    // from OrderComposablesKt (line 134)
    public static final int layoutIdHash(Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        AbstractTypedHandler handler = (AbstractTypedHandler) valueChecker;
        handler.getClass();
        // Folds the 64-bit key hash into an int by xoring its high and low halves; a hash of
        // 0x0000000100000002 gives 1 ^ 2 = 3.
        long j = ((ComposerImpl) handler).compositeKeyHash;
        return (int) (j ^ (j >>> 32));
    }

    // from OrderComposablesKt (line 147)
    public static final long layoutIdLong(Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        // Returns the composer's full 64-bit compositeKeyHash, unlike the folded int of
        // layoutIdHash.
        return ((ComposerImpl) valueChecker).compositeKeyHash;
    }

    // from OrderComposablesKt (line 152)
    public static final String identityHex(Object obj) {
        // Uses the identity hash, so an overridden hashCode on obj has no effect on the text.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    // from OrderComposablesKt (line 207)
    public static Modifier withSwipeHandler(Modifier modifier, SwitchableRunnable runnable) {
        return modifier.then(new FunctionElement2(runnable));
    }

    // from OrderComposablesKt (line 215)
    public static final void applyTo(ComposerImpl composer, Function2 function2) {
        function2.getClass();
        // Checks that function2 takes two arguments before calling it with the composer and the
        // value 1.
        FunctionUtils.checkArity(2, function2);
        function2.invoke(composer, 1);
    }

    // from OrderComposablesKt (line 225)
    public static final Modifier scrollableModifier(Modifier modifier, ScrollableState scrollableState, Orientation2 orientation2, Orientation orientation, boolean z) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        // Wraps all four settings in one ScrollableElement appended to the chain.
        return modifier.then(new ScrollableElement(scrollableState, orientation2, orientation, z));
    }

    // from OrderComposablesKt (line 248)
    public static final long addOffsets(long j, long j2) {
        // j holds two floats, x in its high 32 bits and y in its low 32, while j2 holds two ints
        // in the same halves; each int is added to its float and the sums are repacked, so x 1.5,
        // y 2.0 with offsets 3 and -1 give 4.5 and 1.0.
        float x = Float.intBitsToFloat((int) (j >> 32));
        IntOffsetCompanion intOffsetCompanion = IntOffsets.Companion;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) + (int) (j2 & 0xffffffffL);
        long result = (long) Float.floatToRawIntBits(x + (int) (j2 >> 32)) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL;
        OffsetCompanion offsetCompanion = Offsets.Companion;
        return result;
    }

    // from OrderComposablesKt (line 265)
    public static final androidx.compose.runtime.b rememberCompositionContext(Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.getClass();
        // Opens a replace group keyed 206 so the slot read next belongs to this call, and
        // endReplaceGroup closes it before returning.
        composer.startGroup(206, ColorDefaults.REFERENCE_KEY);
        if (composer.getInserting()) {
            GapBuffer.markGroup(composer.writer);
        }
        // When no ElementHandle is stored yet, a new context is built from the composer's current
        // settings and recorded; later passes reuse the stored one.
        Object slot = composer.nextSlot();
        ElementHandle handle;
        if (slot instanceof ElementHandle) {
            handle = (ElementHandle) slot;
        } else {
            handle = null;
        }
        if (handle == null) {
            handle = new BoundWrapper(new CompositionHolder(new androidx.compose.runtime.b(composer, composer.getCompositeKeyHashCode(),
                    composer.forceRecomposeScopes, composer.sourceInformationEnabled, composer.slots.observerHolder)), -1);
            composer.recordInsert(handle);
        }
        androidx.compose.runtime.b context = ((CompositionHolder) handle.value).context;
        // The locals are refreshed on every call, so the context reflects the composition locals
        // in force at this point.
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        context.f.setValue(locals);
        composer.endReplaceGroup(false);
        return context;
    }

    // from OrderComposablesKt (line 299)
    public static final long roundSize(long j) {
        // Rounds each packed float to the nearest int and repacks them as ints; floats 2.5 and 3.4
        // give 3 and 3. Masking the low int keeps a negative value from overwriting the high half.
        int round = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        long result = Math.round(Float.intBitsToFloat((int) (j & 0xffffffffL))) & 0xffffffffL | (long) round << 32;
        IntOffsetCompanion intOffsetCompanion = IntOffsets.Companion;
        return result;
    }

    // from OrderComposablesKt (line 312)
    public static final boolean shouldRefresh(LoadStateA current, LoadStateA previous, LoadType loadType) {
        current.getClass();
        loadType.getClass();
        // With no previous state there is nothing to compare, so a refresh is reported.
        if (previous == null) {
            return true;
        }
        // Moving from active to idle reports a refresh, the reverse never does, and otherwise a
        // change in item count or generation does.
        if ((previous instanceof LoadStateActive) && (current instanceof LoadStateIdle)) {
            return true;
        }
        if ((current instanceof LoadStateActive) && (previous instanceof LoadStateIdle)) {
            return false;
        }
        if (current.itemCount != previous.itemCount) {
            return true;
        }
        if (current.generation != previous.generation) {
            return true;
        }
        // When counts and generations match, only a drop in the state for loadType from previous
        // to current reports a refresh.
        return previous.stateFor(loadType) > current.stateFor(loadType);
    }

    // from OrderComposablesKt (line 341)
    public static final Bitmap imageToBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        planes.getClass();
        // Only the first plane is read; an image with no planes fails here with an index error.
        Image.Plane plane = planes[0];
        int width = image.getWidth();
        int i = image.getHeight() * width;
        int[] iArr = new int[i];
        // The buffer must hold at least width times height ints, or the bulk get throws
        // BufferUnderflowException.
        plane.getBuffer().asIntBuffer().get(iArr);
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            // Splits each int into its four bytes, lowest first, passes them to packArgb in that
            // order and stores the converted colour back in place.
            iArr[i2] = DecimalConverter.convertToSrgb(DecimalConverter.packArgb(i3 & 255, (i3 >> 8) & 255, (i3 >> 16) & 255, (i3 >> 24) & 255));
        }
        return Bitmap.createBitmap(iArr, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
    }

    // from OrderComposablesKt (line 363)
    public static final long normalizeColorSpace(long j) {
        // The low six bits of the colour carry its colour-space id; ids up to 15 come back
        // unchanged.
        long j2 = j & 63;
        ColorCompanion colorCompanion = ColorValues.Companion;
        int i = (int) j2;
        if (i <= 15) {
            return j;
        }
        ColorSpaces.INSTANCE.getClass();
        // The unsupported space, and a space the device's SDK level is too low for (below 34 for
        // the two api34 spaces, below 36 for api36Space), is converted to sRGB.
        if (i == ColorSpaces.unsupportedSpace.id) {
            return DecimalConverter.convertToSrgb(j);
        }
        if ((i == ColorSpaces.api34SpaceA.id || i == ColorSpaces.api34SpaceB.id) && Build.VERSION.SDK_INT < 34) {
            return DecimalConverter.convertToSrgb(j);
        }
        if (i != ColorSpaces.api36Space.id || Build.VERSION.SDK_INT >= 36) {
            // Spaces the device supports keep every bit above the low six and have their id
            // lowered by one; id 20 becomes 19.
            return (j2 - 1) | (j & (-64));
        }
        return DecimalConverter.convertToSrgb(j);
    }

    // from OrderComposablesKt (line 391)
    public static final String continuationToString(Continuation continuation) {
        Object obj;
        // A SuspendContinuation formats itself; any other continuation becomes its toString
        // followed by @ and its identity hash in hex.
        if (continuation instanceof SuspendContinuation) {
            return continuation.toString();
        }
        try {
            Result.Companion companion = Result.Companion;
            obj = continuation + "@" + identityHex(continuation);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = MessageFormatter.createFailure(th);
        }
        // If toString threw, the class name stands in for it, so the result is still name@hex.
        if (Result.exceptionOrNull_impl(obj) != null) {
            StringBuilder sb = new StringBuilder(continuation.getClass().getName());
            sb.append('@').append(identityHex(continuation));
            return sb.toString();
        }
        return (String) obj;
    }

    // from OrderComposablesKt (line 416)
    public static final long toSrgbColor(long j) {
        ColorCompanion colorCompanion = ColorValues.Companion;
        int i = (int) (j & 63);
        ColorSpaces.INSTANCE.getClass();
        // Only api36Space and the two convertible spaces are first converted to conversionTarget;
        // every colour then goes through normalizeColorSpace.
        if ((i != ColorSpaces.api36Space.id) && (i != ColorSpaces.convertibleSpaceA.id) && (i != ColorSpaces.convertibleSpaceB.id)) {
            return normalizeColorSpace(j);
        }
        return normalizeColorSpace(Color2.convert(j, ColorSpaces.conversionTarget));
    }

    // from OrderComposablesKt (line 431)
    public static final Modifier withOnPointer(Modifier modifier, Function1 function1) {
        return modifier.then(new PointerElement(function1));
    }

    // from OrderComposablesKt (line 435)
    public static final int clampToFloatArray(float f, float[] fArr, int i) {
        // Clamps f to 0 to 1; if clamping moved it by more than 1.05e-06 the slot gets NaN and 0
        // is returned, otherwise the clamped value and 1. So 1.0000005 stores 1.0 and returns 1,
        // 1.2 stores NaN and returns 0, and a NaN input stays NaN and returns 0.
        float clamped = 0.0f;
        if (!(f < 0.0f)) {
            clamped = f;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - f) > 1.05e-06f) {
            clamped = Float.NaN;
        }
        fArr[i] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    // from OrderComposablesKt (line 457)
    public static AnimationSpec createAnimatedFloat(float f, float f2, int i) {
        // Bit value 2 of i selects a starting velocity of 0 and ignores f2.
        float f3 = (i & 2) != 0 ? 0.0f : f2;
        SpecDefaults specDefaults = SpecDefaults.INSTANCE;
        FloatConverter converter = CheckoutSupportUtils.pairOne;
        Float initial = f;
        FloatVector velocity = new FloatVector(f3);
        // Both frame times start at Long.MIN_VALUE and the animation starts not running.
        return new AnimationSpec(converter, initial, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    // from OrderComposablesKt (line 470)
    public static AnimationSpec createAnimatedValue(ThemeColors themeColors, Object obj, Object obj2) {
        // The velocity comes from applying the theme's getLightColors function to obj2; obj is the
        // initial value.
        return new AnimationSpec(themeColors, obj, (StateCallback) themeColors.getLightColors().invoke(obj2), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    // from OrderComposablesKt (line 1988)
    public static final int clampScrollIndex(int i, int i2, int i3, boolean z) {
        // When i2 is at least i3 the result is 0 if z is set and i3 - i2 otherwise. With i3 100
        // and i2 30: z clear, i 50 gives 20 and i 10 gives 10; z set, i 50 gives 50 and i 80 gives
        // 50.
        if (i2 >= i3) {
            if (z) {
                return 0;
            }
            return i3 - i2;
        }
        if (!z ? i2 <= i : i3 - i2 > i) {
            if (!z) {
                return i - i2;
            }
        } else {
            if (z ? i2 > i : i3 - i2 <= i) {
                if (!z) {
                    return 0;
                }
                return i3 - i2;
            }
            if (z) {
                return i - i2;
            }
        }
        return i;
    }

    // from OrderComposablesKt (line 2019)
    public static final Bundle bundleOf(Pair... pairArr) {
        // The Bundle is sized to the number of pairs; a key that repeats keeps the value of its
        // last pair.
        Bundle bundle = new Bundle(pairArr.length);
        for (Pair pair : pairArr) {
            String str = (String) pair.component1();
            Object objComponent2 = pair.component2();
            // A null value is stored as a null string under its key.
            if (objComponent2 == null) {
                bundle.putString(str, null);
            } else if (objComponent2 instanceof Boolean) {
                bundle.putBoolean(str, (Boolean) objComponent2);
            } else if (objComponent2 instanceof Byte) {
                bundle.putByte(str, ((Number) objComponent2).byteValue());
            } else if (objComponent2 instanceof Character) {
                bundle.putChar(str, (Character) objComponent2);
            } else if (objComponent2 instanceof Double) {
                bundle.putDouble(str, ((Number) objComponent2).doubleValue());
            } else if (objComponent2 instanceof Float) {
                bundle.putFloat(str, ((Number) objComponent2).floatValue());
            } else if (objComponent2 instanceof Integer) {
                bundle.putInt(str, ((Number) objComponent2).intValue());
            } else if (objComponent2 instanceof Long) {
                bundle.putLong(str, ((Number) objComponent2).longValue());
            } else if (objComponent2 instanceof Short) {
                bundle.putShort(str, ((Number) objComponent2).shortValue());
            } else if (objComponent2 instanceof Bundle) {
                bundle.putBundle(str, (Bundle) objComponent2);
            } else if (objComponent2 instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) objComponent2);
            } else if (objComponent2 instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) objComponent2);
            } else if (objComponent2 instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) objComponent2);
            } else if (objComponent2 instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) objComponent2);
            } else if (objComponent2 instanceof char[]) {
                bundle.putCharArray(str, (char[]) objComponent2);
            } else if (objComponent2 instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) objComponent2);
            } else if (objComponent2 instanceof float[]) {
                bundle.putFloatArray(str, (float[]) objComponent2);
            } else if (objComponent2 instanceof int[]) {
                bundle.putIntArray(str, (int[]) objComponent2);
            } else if (objComponent2 instanceof long[]) {
                bundle.putLongArray(str, (long[]) objComponent2);
            } else if (objComponent2 instanceof short[]) {
                bundle.putShortArray(str, (short[]) objComponent2);
            } else if (objComponent2 instanceof Object[]) {
                // An object array is stored by its element type, tested as Parcelable, String,
                // CharSequence, then Serializable; any other element type fails.
                Class<?> componentType = objComponent2.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) objComponent2);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) objComponent2);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) objComponent2);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(str, (Serializable) objComponent2);
                } else {
                    Unreachable.failWith(Strings.concat("Illegal value array type ", componentType.getCanonicalName(), " for key \"", str,
                            "\""));
                    return null;
                }
            } else if (objComponent2 instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) objComponent2);
            } else if (objComponent2 instanceof IBinder) {
                bundle.putBinder(str, (IBinder) objComponent2);
            } else if (objComponent2 instanceof Size) {
                bundle.putSize(str, (Size) objComponent2);
            } else if (objComponent2 instanceof SizeF) {
                bundle.putSizeF(str, (SizeF) objComponent2);
            } else {
                // A value of any type not tested above fails with a message naming its class and
                // key.
                Unreachable.failWith(Strings.concat("Illegal value type ", objComponent2.getClass().getCanonicalName(), " for key \"", str, "\""));
                return null;
            }
        }
        return bundle;
    }

    // from OrderComposablesKt (line 2110)
    public static final PrimitiveList buildVisibleIndices(LazyItemProvider provider, LazyListState state, LazyListStateHolder holder) {
        // Returns the sorted indices to keep: every index from the smallest interval start to the
        // largest interval end, capped at the last item, plus each pinned item outside that range
        // and inside the list.
        SnapshotStateList pinned = state.pinnedItems;
        pinned.getClass();
        List listToList = pinned.toList();
        PrimitiveLists intervals = holder.intervals;
        int count = intervals.size;
        int min = 1;
        // With no intervals and no pinned items the shared empty list is returned without
        // allocating.
        if (count == 0 && listToList.isEmpty()) {
            return IntLists.EMPTY;
        }
        PrimitiveList intList = new PrimitiveList(null);
        int max;
        if (holder.intervals.size != 0) {
            int size = intervals.size;
            if (size == 0) {
                TypeTagHandler.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.content;
            min = ((LazyInterval) content[0]).start;
            for (int index = 0; index < size; index++) {
                int start = ((LazyInterval) content[index]).start;
                if (start < min) {
                    min = start;
                }
            }
            // A negative smallest start is rejected.
            if (min < 0) {
                Preconditions.throwIllegalArgument("negative minIndex");
            }
            int size2 = intervals.size;
            if (size2 == 0) {
                TypeTagHandler.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content2 = intervals.content;
            int end = ((LazyInterval) content2[0]).end;
            for (int index = 0; index < size2; index++) {
                int candidate = ((LazyInterval) content2[index]).end;
                if (candidate > end) {
                    end = candidate;
                }
            }
            // Capping at the last valid index keeps intervals that reach past the list from adding
            // out-of-range indices.
            max = Math.min(end, provider.getItemCount() - 1);
        } else {
            // With no intervals, min stays 1 and max is 0, an empty range, so only in-range pinned
            // items are added.
            max = 0;
        }
        int size = listToList.size();
        for (int index = 0; index < size; index++) {
            PinnedItem itemInfo = (PinnedItem) listToList.get(index);
            Object key = itemInfo.key;
            int itemIndex = ComposeFunctionUtils.findIndexByKey(itemInfo.index, provider, key);
            // A pinned index inside the range is skipped here because the range loop below adds
            // it, so no index appears twice.
            if ((min > itemIndex || itemIndex > max) && itemIndex >= 0 && itemIndex < provider.getItemCount()) {
                intList.add(itemIndex);
            }
        }
        // With intervals 3 to 5 and 8 to 9, seven items and an item pinned at 1, min is 3, max is
        // min(9, 6) = 6, and the result is [1, 3, 4, 5, 6]; gaps between intervals are filled in.
        if (min <= max) {
            while (true) {
                intList.add(min);
                if (min == max) {
                    break;
                }
                min++;
            }
        }
        int resultSize = intList.size;
        if (resultSize == 0) {
            return intList;
        }
        int[] iArr = intList.content;
        iArr.getClass();
        // Pinned indices were added before the range, so sorting puts them in order.
        Arrays.sort(iArr, 0, resultSize);
        return intList;
    }

    // from OrderComposablesKt (line 2199)
    public static final Object getOrNullByKey(SparseMap map, int i) {
        map.getClass();
        // Binary search looks only at the first size keys; a miss and a marked slot both give
        // null.
        int index = ArrayUtils.binarySearch(map.keys, map.size, i);
        if (index >= 0) {
            Object obj = map.values[index];
            if (obj != REMOVED_MARKER) {
                return obj;
            }
        }
        return null;
    }

    // from OrderComposablesKt (line 2216)
    public static final boolean containsPoint(BoundsRect rect, float f, float f2) {
        float left = rect.left;
        float right = rect.right;
        float top = rect.top;
        float bottom = rect.bottom;
        // Every edge counts as inside: with left 0 and right 10, x 10 passes and x 10.1 does not.
        if (f > right || left > f) {
            return false;
        }
        return f2 <= bottom && top <= f2;
    }

    // from OrderComposablesKt (line 2231)
    public static AnimationSpec copyWithTarget(AnimationSpec spec, float f, float f2, int i) {
        // Bit value 1 of i keeps the current value and bit value 2 the current velocity instead of
        // f and f2; frame times and the running flag are copied unchanged.
        float value = (i & 1) != 0 ? ((Number) spec.valueState.getValue()).floatValue() : f;
        float velocity = (i & 2) != 0 ? ((FloatVector) spec.velocityVector).value : f2;
        long lastFrameTime = spec.lastFrameTime;
        long finishedTime = spec.finishedTime;
        boolean running = spec.running;
        return new AnimationSpec(spec.converter, Float.valueOf(value), new FloatVector(velocity), lastFrameTime, finishedTime, running);
    }

    // from OrderComposablesKt (line 2244)
    public static final FontFamilyResolver createFontFamilyResolver(Context context) {
        androidx.compose.ui.text.font.a loader = new androidx.compose.ui.text.font.a(context);
        FontLoader.INSTANCE.getClass();
        // The font weight adjustment is read from the context only on API 31 and later; older
        // devices use 0.
        int adjustment = Build.VERSION.SDK_INT >= 31 ? FontLoader2.INSTANCE.fontWeightAdjustment(context) : 0;
        FontHolder holder = new FontHolder(adjustment);
        return new FontFamilyResolver(loader, holder);
    }

    // from OrderComposablesKt (line 1600): Material 3's VerticalDivider, decompiled
    public static final void AnimatedPriceRow(Modifier modifier, float f, long j, Composer valueChecker, int i, int i2) {
        // Draws a line f wide down the full height of modifier in colour j. Each parameter takes
        // three bits of i and dirty: 4, 32 and 256 mark a changed modifier, thickness and colour,
        // 2, 16 and 128 an unchanged one; i2's values 1 and 2 mark a defaulted modifier and
        // thickness.
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(-1534852205);
        int defaultModifier = i2 & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = i | (composer.changedInstance(modifier) ? 4 : 2);
        } else {
            dirty = i;
        }
        int defaultThickness = i2 & 2;
        if (defaultThickness != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composer.changed(f) ? 32 : 16;
        }
        // The colour is always compared through the composer here, whatever its bits in i say.
        int dirty2 = dirty | (composer.changed(j) ? 256 : 128);
        // 146 is the pattern with all three parameters unchanged and bit 0 clear, the one case
        // where the body is skipped.
        if (composer.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
            composer.startDefaults();
            // When i's bit 0 is set and defaults are still valid, the defaults group is skipped
            // and the passed values stand; otherwise defaulted parameters are filled in.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if (defaultThickness != 0) {
                    SpacingTokens.INSTANCE.getClass();
                    f = SpacingTokens.DEFAULT_THICKNESS;
                }
            }
            composer.endDefaults();
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier lineModifier = SizeModifiers.width(SizeKt.fillMaxHeight(modifier, 1.0f), f);
            boolean thicknessChanged = (dirty2 & 112) == 32;
            // The remembered draw lambda is rebuilt when the thickness is marked changed, the
            // colour is marked changed, or the colour bits are uncertain and the composer reports
            // a change; otherwise the previous lambda is reused.
            boolean invalid = ((dirty2 & 0x380 ^ 0x180) > 256 && composer.changed(j) || (dirty2 & 0x180) == 256) | thicknessChanged;
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new AnimationLambda(f, j, (byte) 1);
                composer.updateRememberedValue(drawBlock);
            }
            DrawingFunctions.Canvas(lineModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        // A non-null scope lets this call be recomposed alone, so it gets a lambda that reruns it
        // with the resolved modifier and thickness and the same i and i2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationInvoker(restartModifier, f, j, i, i2, (byte) 1));
        }
    }

    // from OrderComposablesKt (line 666): Material 3's HorizontalDivider, decompiled
    public static final void PriceRow(Modifier modifier, float f, long j, Composer valueChecker, int i, int i2) {
        // Same order of steps as AnimatedPriceRow, but draws a line f tall across the full width,
        // and i2's value 4 also marks a defaulted colour.
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(75144485);
        int defaultModifier = i2 & 1;
        int dirty;
        Modifier current;
        if (defaultModifier != 0) {
            dirty = i | 6;
            current = modifier;
        } else if ((i & 6) == 0) {
            current = modifier;
            dirty = i | (composer.changedInstance(modifier) ? 4 : 2);
        } else {
            current = modifier;
            dirty = i;
        }
        int defaultThickness = i2 & 2;
        if (defaultThickness != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composer.changed(f) ? 32 : 16;
        }
        // A defaulted colour is not compared and counts as unchanged here.
        int dirty2 = dirty | ((i2 & 4) == 0 && composer.changed(j) ? 256 : 128);
        if (composer.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // Clearing the colour bits makes them uncertain, so the remember check below
                    // asks the composer about the colour.
                    dirty2 &= ~0x380;
                }
            } else {
                if (defaultModifier != 0) {
                    current = Modifier.Companion;
                }
                if (defaultThickness != 0) {
                    SpacingTokens.INSTANCE.getClass();
                    f = SpacingTokens.DEFAULT_THICKNESS;
                }
                if ((i2 & 4) != 0) {
                    SpacingTokens.INSTANCE.getClass();
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    DividerColorTokens.INSTANCE.getClass();
                    // The default colour is resolved from the divider colour token through the
                    // current colour scheme, and its bits are cleared for the same reason as
                    // above.
                    j = ColorSchemeMapping.resolveColor(DividerColorTokens.COLOR, composer);
                    dirty2 &= ~0x380;
                }
            }
            composer.endDefaults();
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier lineModifier = SizeModifiers.height(SizeKt.fillMaxWidth(current, 1.0f), f);
            boolean invalid = (dirty2 & 0x70) == 32
                    | !(((dirty2 & 0x380 ^ 0x180) <= 256 || !composer.changed(j)) && (dirty2 & 0x180) != 256);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new AnimationLambda(f, j, (byte) 0);
                composer.updateRememberedValue(drawBlock);
            }
            DrawingFunctions.Canvas(lineModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures current, the modifier after defaults were applied.
            scope.updateScope(new AnimationInvoker(current, f, j, i, i2, (byte) 0));
        }
    }
}
