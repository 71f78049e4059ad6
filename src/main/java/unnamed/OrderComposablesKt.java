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

public abstract class OrderComposablesKt {
    public static final ValueHolder2 DEFAULT_SNAPSHOT_HOLDER;
    public static final KSerializer[] EMPTY_SERIALIZERS;
    // Marks a removed slot in a SparseMap until the map is compacted.
    public static final Object REMOVED_MARKER;
    public static final TaggedCodec FIRST_DEFAULT_CONFIG;
    public static final TaggedCodec SECOND_DEFAULT_CONFIG;

    static {
        DefaultValueProvider3 provider = new DefaultValueProvider3((byte) 0);
        DEFAULT_SNAPSHOT_HOLDER = new ValueHolder2(provider);
        EMPTY_SERIALIZERS = new KSerializer[0];
        // A fresh Object is compared by reference, so no value a caller stores can ever be == to
        // it.
        REMOVED_MARKER = new Object();
        FIRST_DEFAULT_CONFIG = new TaggedCodec((byte) 14);
        SECOND_DEFAULT_CONFIG = new TaggedCodec((byte) 15);
    }

    public static final Modifier withOnDrag(Modifier modifier, Function1 function1) {
        return modifier.then(new SourceKeyNode(function1));
    }

    public static final Modifier withOnTap(Modifier modifier, Function1 function1) {
        return modifier.then(new FunctionElement(function1));
    }

    public static final Modifier withOnScroll(Modifier modifier, Function1 function1) {
        return modifier.then(new LambdaElement2(function1));
    }

    /**
     * Moves every live entry of a SparseMap to the front and drops the slots whose value is
     * REMOVED_MARKER. Keys keep their relative order, so keys that were sorted stay sorted for the
     * binary search in getOrNullByKey. Example: keys [1, 4, 9] with values [a, REMOVED_MARKER, c]
     * end as keys [1, 9] and values [a, c] in the first two slots, with size 2.
     */
    public static final void compactEntries(SparseMap map) {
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
                    // The vacated value slot is nulled so the array no longer holds a second
                    // reference to the moved value. The key at that index is left as it was, but
                    // it now lies past the new size.
                    values[index] = null;
                }
                target++;
            }
        }
        // Size and gcEnabled are only updated after every slot has moved. Entries beyond target
        // still hold old keys, so size alone bounds the valid data.
        map.gcEnabled = false;
        map.size = target;
    }

    /**
     * Returns the four-character string "null" when there is no display value or its toString
     * returns null, so callers never receive a Java null.
     */
    public static final String toDisplayString(Measurable measurable) {
        String nullableToString;
        Object displayValue = DialogResults.getDisplayValue(measurable);
        if (displayValue == null) {
            ComposeHelpers2.unusedLabel(measurable);
            displayValue = null;
        }
        return (displayValue == null || (nullableToString = displayValue.toString()) == null) ? "null" : nullableToString;
    }

    /**
     * Folds the 64-bit compositeKeyHash into an int by XOR-ing its high and low halves; the node
     * hashes in the composables here are folded the same way. Example: 0x0000000300000005 gives 3
     * ^ 5 = 6.
     */
    public static final int layoutIdHash(Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        AbstractTypedHandler handler = (AbstractTypedHandler) valueChecker;
        handler.getClass();
        long j = ((ComposerImpl) handler).compositeKeyHash;
        return (int) (j ^ (j >>> 32));
    }

    public static final long layoutIdLong(Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return ((ComposerImpl) valueChecker).compositeKeyHash;
    }

    /**
     * System.identityHashCode ignores any hashCode override, so the printed id does not change
     * when the object's fields or hashCode do.
     */
    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    // Reads the issued-at time from the payload segment of a dot-separated token, in milliseconds.
    public static final Long parseTokenIssuedAtMillis(String str) {
        str.getClass();
        try {
            byte[] payload = Base64.decode((String) kotlin.text.StringsKt.split(str, new String[]{"."}, false, 0).get(1), 8);
            payload.getClass();
            String json = new String(payload, Charsets.UTF_8);
            // iat is read in seconds and scaled to milliseconds, e.g. an iat of 1500 becomes
            // 1500000.
            return ((SerializationModel) ComposeFunctions.buildJson(new SerializerHolder((byte) 11))
                    .decodeFromString((KSerializer) SerializationModel.Companion.serializer(), json)).getIat() * 1000L;
        } catch (Throwable e) {
            // Because Throwable is caught, any failure while splitting, decoding or parsing the
            // JSON yields null instead of an exception.
            return null;
        }
    }

    /**
     * ZonedDateTime.now() uses the system default zone at this instant, so the offset can differ
     * across daylight-saving changes and should be read again rather than kept.
     */
    public static final ZoneOffset currentZoneOffset() {
        ZoneOffset offset = ZonedDateTime.now().getOffset();
        offset.getClass();
        return offset;
    }

    /**
     * Only the two batch-tracked record types carry a sourceId, and the five listed types map to
     * null. Any other RecordBase subtype reaches Unreachable.fail(), so a new subtype has to be
     * added to one of these branches.
     */
    public static final String getSourceId(RecordBase record) {
        if (record instanceof BatchTrackedEachLine) {
            return ((BatchTrackedEachLine) record).sourceId;
        }
        if (record instanceof BatchTrackedGram2) {
            return ((BatchTrackedGram2) record).sourceId;
        }
        if ((record instanceof IntegratedGiftCard) || (record instanceof LineItemKindD) || (record instanceof LineItemKindE) || (record instanceof LineItemKindF) || (record instanceof RegularGram)) {
            return null;
        }
        Unreachable.fail();
        return null;
    }

    public static Modifier withSwipeHandler(Modifier modifier, SwitchableRunnable runnable) {
        return modifier.then(new FunctionElement2(runnable));
    }

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * checkArity rejects a function2 that does not take two arguments before it is invoked with
     * composer and 1.
     */
    public static final void applyTo(ComposerImpl composer, Function2 function2) {
        function2.getClass();
        FunctionUtils.checkArity(2, function2);
        function2.invoke(composer, 1);
    }

    public static final Modifier scrollableModifier(Modifier modifier, ScrollableState scrollableState, Orientation2 orientation2, Orientation orientation, boolean z) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return modifier.then(new ScrollableElement(scrollableState, orientation2, orientation, z));
    }

    /**
     * Navigates only while this fragment's class is the controller's current destination, so a
     * repeat call after navigation has moved on does nothing. The destination is cast to
     * FragmentNavigatorDestination, which throws ClassCastException for any other kind of
     * destination.
     */
    public static final void navigateIfCurrent(Fragment fragment, BundleProvider f) {
        fragment.getClass();
        androidx.navigation.NavDestination destination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getCurrentDestination();
        destination.getClass();
        if (!((androidx.navigation.fragment.FragmentNavigator.Destination) destination).getClassName().equals(fragment.getClass().getName())) {
            return;
        }
        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        controller.getClass();
        controller.navigate(f.getType(), f.getExtras());
    }

    /**
     * Adds an integer offset to a float offset. Both are packed into a long with x in the high 32
     * bits and y in the low 32: j carries float bits and j2 carries plain ints. Example: (1.5f,
     * 2.0f) plus (3, 4) gives (4.5f, 6.0f).
     */
    public static final long addOffsets(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        IntOffsetCompanion intOffsetCompanion = IntOffsets.Companion;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) + (int) (j2 & 0xffffffffL);
        // y's bits are masked to 32 before the OR, so a negative y, whose sign bit is set, cannot
        // sign-extend over x in the high half.
        long result = (long) Float.floatToRawIntBits(x + (int) (j2 >> 32)) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL;
        OffsetCompanion offsetCompanion = Offsets.Companion;
        return result;
    }

    /**
     * The child composition context is created once per call site and stored in the slot table, so
     * recompositions reuse the same instance. Group key 206 and REFERENCE_KEY must stay the same
     * so the stored slot is found again.
     */
    public static final androidx.compose.runtime.b rememberCompositionContext(Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.getClass();
        composer.startGroup(206, ColorDefaults.REFERENCE_KEY);
        if (composer.getInserting()) {
            GapBuffer.markGroup(composer.writer);
        }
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
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        // The current composition locals are pushed into the context on every pass, not only when
        // it is created, so the context always carries the latest values.
        context.f.setValue(locals);
        composer.endReplaceGroup(false);
        return context;
    }

    /**
     * Rounds both float halves of a packed value to ints with Math.round, x from the high 32 bits
     * and y from the low 32. Example: (2.6f, -1.4f) becomes (3, -1). Ties round upward, so -2.5f
     * becomes -2.
     */
    public static final long roundSize(long j) {
        int round = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        // The low int is masked to 32 bits so a negative y does not fill the high half with ones.
        long result = Math.round(Float.intBitsToFloat((int) (j & 0xffffffffL))) & 0xffffffffL | (long) round << 32;
        IntOffsetCompanion intOffsetCompanion = IntOffsets.Companion;
        return result;
    }

    /**
     * Decides whether a new load state calls for a refresh. The checks run in a fixed order. A
     * missing previous state always refreshes, and active-to-idle refreshes. Idle-to-active never
     * does, even if item count or generation also changed. Only after those checks are count,
     * generation and the loadType value compared.
     */
    public static final boolean shouldRefresh(LoadStateA current, LoadStateA previous, LoadType loadType) {
        current.getClass();
        loadType.getClass();
        if (previous == null) {
            return true;
        }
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
        // Refreshes only when the value for loadType dropped. For example, previous 2 and current
        // 1 refreshes, while equal or rising values do not.
        return previous.stateFor(loadType) > current.stateFor(loadType);
    }

    /**
     * Reads only plane 0, as one 32-bit pixel per int. width * height ints must remain in the
     * buffer, or get throws BufferUnderflowException.
     */
    public static final Bitmap imageToBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        planes.getClass();
        Image.Plane plane = planes[0];
        int width = image.getWidth();
        int i = image.getHeight() * width;
        int[] iArr = new int[i];
        plane.getBuffer().asIntBuffer().get(iArr);
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            // Each int is split into its four bytes, lowest first, and passed to packArgb in that
            // order before convertToSrgb. Reordering these arguments changes the resulting
            // colours.
            iArr[i2] = DecimalConverter.convertToSrgb(DecimalConverter.packArgb(i3 & 255, (i3 >> 8) & 255, (i3 >> 16) & 255, (i3 >> 24) & 255));
        }
        return Bitmap.createBitmap(iArr, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * The low 6 bits (mask 63) hold the colour-space id that is compared against ColorSpaces ids.
     * Ids up to 15 pass through untouched. The following ids go through convertToSrgb:
     * unsupportedSpace always, the two api34 spaces below SDK 34, and api36Space below SDK 36.
     * Every other id is lowered by one and the upper 58 bits are kept, e.g. id 20 becomes 19.
     */
    public static final long normalizeColorSpace(long j) {
        long j2 = j & 63;
        ColorCompanion colorCompanion = ColorValues.Companion;
        int i = (int) j2;
        if (i <= 15) {
            return j;
        }
        ColorSpaces.INSTANCE.getClass();
        if (i == ColorSpaces.unsupportedSpace.id) {
            return DecimalConverter.convertToSrgb(j);
        }
        if ((i == ColorSpaces.api34SpaceA.id || i == ColorSpaces.api34SpaceB.id) && Build.VERSION.SDK_INT < 34) {
            return DecimalConverter.convertToSrgb(j);
        }
        if (i != ColorSpaces.api36Space.id || Build.VERSION.SDK_INT >= 36) {
            // (j & -64) keeps every bit above the id. j2 - 1 cannot go below zero here, because
            // only ids above 15 reach this line.
            return (j2 - 1) | (j & (-64));
        }
        return DecimalConverter.convertToSrgb(j);
    }

    /**
     * A SuspendContinuation supplies its own text. Any other continuation is shown as its
     * toString, '@' and the hex identity hash. If toString throws, the class name takes its place,
     * so a failing toString never escapes from here.
     */
    public static final String continuationToString(Continuation continuation) {
        Object obj;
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
        if (Result.exceptionOrNull_impl(obj) != null) {
            StringBuilder sb = new StringBuilder(continuation.getClass().getName());
            sb.append('@').append(identityHex(continuation));
            return sb.toString();
        }
        return (String) obj;
    }

    /**
     * api36Space and the two convertible spaces are first converted to
     * ColorSpaces.conversionTarget and then normalized. Every other id goes straight to
     * normalizeColorSpace.
     */
    public static final long toSrgbColor(long j) {
        ColorCompanion colorCompanion = ColorValues.Companion;
        int i = (int) (j & 63);
        ColorSpaces.INSTANCE.getClass();
        if ((i != ColorSpaces.api36Space.id) && (i != ColorSpaces.convertibleSpaceA.id) && (i != ColorSpaces.convertibleSpaceB.id)) {
            return normalizeColorSpace(j);
        }
        return normalizeColorSpace(Color2.convert(j, ColorSpaces.conversionTarget));
    }

    public static final Modifier withOnPointer(Modifier modifier, Function1 function1) {
        return modifier.then(new PointerElement(function1));
    }

    /**
     * Clamps f into [0, 1] and writes the result to fArr[i]. An input that needed more than
     * 1.05e-6 of correction is stored as NaN and reported with 0; otherwise the method returns 1.
     * Examples: 1.0000005f stores 1.0f and returns 1; 1.1f and -0.2f store NaN and return 0; a NaN
     * input is stored as NaN and returns 0.
     */
    public static final int clampToFloatArray(float f, float[] fArr, int i) {
        float clamped = 0.0f;
        // Written as !(f < 0) so a NaN input is copied through rather than replaced by 0.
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

    /**
     * A 2 in i forces the initial velocity to 0 and ignores f2. Unlike copyWithTarget, both frame
     * times start at Long.MIN_VALUE and running starts false.
     */
    public static AnimationSpec createAnimatedFloat(float f, float f2, int i) {
        float f3 = (i & 2) != 0 ? 0.0f : f2;
        SpecDefaults specDefaults = SpecDefaults.INSTANCE;
        FloatConverter converter = CheckoutSupportUtils.pairOne;
        Float initial = f;
        FloatVector velocity = new FloatVector(f3);
        return new AnimationSpec(converter, initial, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * The initial velocity is whatever themeColors.getLightColors() returns for obj2. Frame times
     * and running start as in createAnimatedFloat.
     */
    public static AnimationSpec createAnimatedValue(ThemeColors themeColors, Object obj, Object obj2) {
        return new AnimationSpec(themeColors, obj, (StateCallback) themeColors.getLightColors().invoke(obj2), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Each parameter owns a 3-bit slot in dirty, starting at bit 1: 2/4, 16/32, 128/256,
     * 1024/2048. If the caller already filled a slot, those bits are kept. Otherwise the
     * composer's check fills in 4 for changed or 2 for unchanged.
     */
    public static final void BottomSheetContent(CompletedInvoice invoice, Function1 function1, boolean z, Function0 function0, Composer valueChecker, int i) {
        function1.getClass();
        function0.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(1602700242);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(invoice) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(function0) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the "unchanged" bit of each of the four slots. The result equals
        // 1170 only when all four are unchanged, and only then may the body be skipped. When
        // shouldSkip returns true the body runs; otherwise skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            ButtonContent.Themed(ComposableFunctions.composableLambda(-1345216725, new DispatchingLambda(invoice, function0, function1, z), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the same arguments and the caller's original flags i, so
        // recomposing just this scope calls back in with identical inputs.
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionInvoker4(invoice, function1, z, function0, i, (byte) 1);
        }
    }

    /**
     * A 1 in i2 marks the modifier as defaulted. Its slot is then forced to 6, so no change check
     * runs for it, and Modifier2.Companion is substituted only inside the composed body.
     */
    public static final void RefundIconLayout(Modifier modifier, Composer valueChecker, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(1123720599);
        int defaultModifier = i2 & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            boolean colorKey = ComposerKt.isTraceInProgress();
            ButtonContent.Themed(ComposableFunctions.composableLambda(1457049246, new ProgressIndicatorContent(modifier, (byte) 1), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures the caller's modifier and i2 rather than the substituted one,
            // so the default is applied again on restart.
            scope.block = new IconLabelContent(modifier, i, i2, (byte) 0);
        }
    }

    /**
     * Builds a row of status filter buttons followed by a search field. Mask 9363 is bit 0 plus
     * the unchanged bits of five slots (2 + 16 + 128 + 1024 + 8192).
     */
    public static final void OrderStatusTabs(ModifierChain filter, Function1 function1, String str, Function1 function12, Function1 function13, Composer valueChecker, int i) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(-933883392);
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(filter) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(function13) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            DpCompanion dpCompanion = Dp.Companion;
            Modifier rowModifier = PaddingModifiers.padding(LayoutModifiers.height(fullWidth, 72.0f), 24.0f, 0.0f, 24.0f, 0.0f, 10);
            Arrangements.INSTANCE.getClass();
            Arrangements2 horizontalStart = Arrangements.HORIZONTAL_START;
            AlignmentHolder.INSTANCE.getClass();
            LayoutMeasurePolicy rowPolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, Alignment2.TOP, composer, 0);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposeFunctionUtils.composed(composer, rowModifier);
            androidx.compose.ui.node.a nodes = ComposeUiNodeHolder.Companion;
            nodes.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.a.b;
            // throwInvalidApplier always throws, so the throw null after it never runs. The same
            // guard repeats before each node below.
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created. On recomposition the node already at this
            // position is reused, so the order of emitted nodes must match between passes.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(nodes, composer, rowPolicy, composer, rowLocals);
            ComposeHelpers3.applyNodeSettings(composer, ComposeHelpers3.updateCompositeHash(nodes, composer, rowHash, composer), rowComposed);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            ColumnMeasurePolicy spaced = Arrangements.SPACED_CENTER;
            AlignmentVertical centerVertically = Alignment2.CENTER_VERTICALLY;
            Modifier tabsModifier = rowScope.weight(LayoutModifiers.fillMaxHeight(base, 1.0f), 1.0f, true);
            LayoutMeasurePolicy tabsPolicy = StateHolderDefaults.rememberStateHolder(spaced, centerVertically, composer, 54);
            long tabsKey = composer.getCompositeKeyHashCode();
            int tabsHash = (int) (tabsKey ^ (tabsKey >>> 32));
            CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabsComposed = ComposeFunctionUtils.composed(composer, tabsModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(nodes, composer, tabsPolicy, composer, tabsLocals);
            ComposeHelpers3.applyNodeSettings(composer, ComposeHelpers3.updateCompositeHash(nodes, composer, tabsHash, composer), tabsComposed);
            String allStatuses = CartLineAccessor.stringResource(composer, R.string.order_module_all_statuses);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of the device language; a Turkish locale,
            // for instance, would otherwise turn 'i' into a dotted capital.
            String upperCase = allStatuses.toUpperCase(locale);
            upperCase.getClass();
            // A null filter makes the all-statuses label the selected button. Each other label is
            // selected when filter equals its ModifierChain instance. The two branches of each
            // label use different replace-group keys, so switching selection discards the other
            // branch's slots instead of reusing them.
            if (filter == null) {
                composer.startReplaceGroup(1548068688);
                // The selected button is built without function1, so tapping it does not call
                // function1.
                RefundItemRow(upperCase, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1548177839);
                boolean changed = composer.changedInstance(function1);
                Object onSelect = composer.rememberedValue();
                // The callback is rebuilt only when function1 changes by instance, so the button
                // keeps the same onClick object across recompositions.
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new RouteCallback(function1, (byte) 5);
                    composer.updateRememberedValue(onSelect);
                }
                StatusOptionButton(upperCase, (Function0) onSelect, composer);
                composer.endReplaceGroup(false);
            }
            String upperCase2 = CartLineAccessor.stringResource(composer, R.string.order_module_order_placed).toUpperCase(locale);
            upperCase2.getClass();
            if (Intrinsics.areEqual(filter, ModifierChain.SecondChoice.INSTANCE)) {
                composer.startReplaceGroup(1548445648);
                RefundItemRow(upperCase2, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1548555574);
                boolean changed = composer.changedInstance(function1);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new RouteCallback(function1, (byte) 1);
                    composer.updateRememberedValue(onSelect);
                }
                StatusOptionButton(upperCase2, (Function0) onSelect, composer);
                composer.endReplaceGroup(false);
            }
            String upperCase3 = CartLineAccessor.stringResource(composer, R.string.order_module_in_progress).toUpperCase(locale);
            upperCase3.getClass();
            if (Intrinsics.areEqual(filter, ModifierChain.ThirdChoice.INSTANCE)) {
                composer.startReplaceGroup(1548844401);
                RefundItemRow(upperCase3, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1548953304);
                boolean changed = composer.changedInstance(function1);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new RouteCallback(function1, (byte) 2);
                    composer.updateRememberedValue(onSelect);
                }
                StatusOptionButton(upperCase3, (Function0) onSelect, composer);
                composer.endReplaceGroup(false);
            }
            String upperCase4 = CartLineAccessor.stringResource(composer, R.string.order_module_ready_for_pick_up).toUpperCase(locale);
            upperCase4.getClass();
            if (Intrinsics.areEqual(filter, ModifierChain.Loading.INSTANCE)) {
                composer.startReplaceGroup(1549254221);
                RefundItemRow(upperCase4, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1549367216);
                boolean changed = composer.changedInstance(function1);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new RouteCallback(function1, (byte) 3);
                    composer.updateRememberedValue(onSelect);
                }
                StatusOptionButton(upperCase4, (Function0) onSelect, composer);
                composer.endReplaceGroup(false);
            }
            // The endReplaceGroup(true) calls close node groups innermost first. This one closes
            // the tabs row, and the two at the end close the search row and then the outer row.
            // Moving any of them changes which node the following children attach to.
            composer.endReplaceGroup(true);
            // Re-packs slots for the search field. Shifting by 3 moves str to bits 4–6, function12
            // to bits 7–9 and function13 to bits 10–12, and 6 fills bits 1–3. Example: function12
            // flagged changed as 2048 becomes 256 here.
            int shifted = dirty >> 3;
            int fieldDirty = shifted & 0x380 | (shifted & 0x70 | 6) | shifted & 0x1c00;
            Modifier searchModifier = rowScope.weight(LayoutModifiers.FILL_MAX_HEIGHT, 1.0f, true);
            LayoutMeasurePolicy searchPolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, centerVertically, composer, 48);
            long searchKey = composer.getCompositeKeyHashCode();
            int searchHash = (int) (searchKey ^ (searchKey >>> 32));
            CompositionLocalMap searchLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchComposed = ComposeFunctionUtils.composed(composer, searchModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(nodes, composer, searchPolicy, composer, searchLocals);
            ComposeHelpers3.applyNodeSettings(composer, ComposeHelpers3.updateCompositeHash(nodes, composer, searchHash, composer), searchComposed);
            Modifier fieldWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            // 2048 in function13's re-packed slot means changed and rebuilds the handler. Slot
            // values without a direct answer fall back to asking changedInstance.
            boolean keyHandlerChanged = (fieldDirty & 0x1c00 ^ 0xc00) > 2048 && composer.changedInstance(function13) || (fieldDirty & 0xc00) == 2048;
            Object keyHandler = composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == Composer.Companion.getEmpty()) {
                keyHandler = new SlotLambda(function13, (byte) 6);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier fieldModifier = DialogResults.withOnClick(fieldWidth, (Function1) keyHandler);
            ContextElements.INSTANCE.getClass();
            TextStyleHolder fieldStyle = ContextElements.typography(composer).bodyStyle;
            androidx.compose.material3.i textFieldDefaults = androidx.compose.material3.i.a_4;
            PosTheme.INSTANCE.getClass();
            long surface = PosTheme.getColors(composer).surface;
            long surface2 = PosTheme.getColors(composer).surface;
            Color2.Companion.getClass();
            long clear = Color2.CLEAR_COLOR;
            long onSurface = PosTheme.getColors(composer).onSurface;
            textFieldDefaults.getClass();
            ButtonColors fieldColors = androidx.compose.material3.i.c(onSurface, surface2, surface, clear, clear, composer, 2147477453);
            // Same rule for function12 in its re-packed slot, where 256 means changed.
            boolean valueHandlerChanged = (fieldDirty & 0x380 ^ 0x180) > 256 && composer.changedInstance(function12) || (fieldDirty & 0x180) == 256;
            Object onValueChange = composer.rememberedValue();
            if (valueHandlerChanged || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new SlotLambda(function12, (byte) 7);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onValueChangeFunction = (Function1) onValueChange;
            ButtonDefaults.INSTANCE.getClass();
            // fieldDirty >> 3 & 0xe hands str's slot to the text field as the flags of its first
            // argument.
            androidx.compose.material3.j.a(str, onValueChangeFunction, fieldModifier, false, fieldStyle, ButtonDefaults.LABEL, ButtonDefaults.PLACEHOLDER,
                    ComposableFunctions.composableLambda(1658937141, new ClickLambda(function12, (byte) 0), composer), false, null, null, null, true, 0, 0, null, fieldColors, composer,
                    fieldDirty >> 3 & 0xe | 0x36c00000, 4062296);
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderStatusTabsLambda(filter, function1, str, function12, function13, i, (byte) 4);
        }
    }

    public static final void RefundItemRow(String str, Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        ShapeSet shapeDefaults = ShapeSetDefaults.INSTANCE;
        ColorsHolder colorsDefaults = ColorsDefaults.INSTANCE;
        CornerSize corner = new CornerSize(50.0f);
        ShapeSet shape = new ShapeSet(corner, corner, corner, corner);
        Modifier testTag = ComposeFunctionUtils.testTag(Modifier.Companion, "StatusSelectedButton");
        ComposerImpl composer = (ComposerImpl) valueChecker;
        Object onClick = composer.rememberedValue();
        if (onClick == Composer.Companion.getEmpty()) {
            onClick = new ContentLambda((byte) 4);
            composer.updateRememberedValue(onClick);
        }
        androidx.compose.material3.a.a((Function0) onClick, testTag, false, shape, null, null, null, null,
                ComposableFunctions.composableLambda(455714518, new TextLambda(str, (byte) 3), composer), composer, 805502982, 468);
    }

    public static final void StatusOptionButton(String str, Function0 function0, Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        boolean changed = ((ComposerImpl) valueChecker).changedInstance(function0);
        ComposerImpl composer = (ComposerImpl) valueChecker;
        Object onClick = composer.rememberedValue();
        if (changed || onClick == Composer.Companion.getEmpty()) {
            onClick = new ActionLambda(function0, (byte) 29);
            composer.updateRememberedValue(onClick);
        }
        androidx.compose.material3.a.d((Function0) onClick, null, false, null, null, null,
                ComposableFunctions.composableLambda(194542262, new TextLambda(str, (byte) 2), composer), composer, 805306368, 510);
    }

    /**
     * Shows RefundIconLayout while z2 is true; otherwise shows the refund button, enabled by z.
     * Mask 147 covers three slots (2 + 16 + 128, plus bit 0).
     */
    public static final void MenuIconButton(int i, Composer valueChecker, Function0 function0, boolean z, boolean z2) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(470497297);
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(function0) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z2) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            DpCompanion dpCompanion = Dp.Companion;
            Modifier barSize = LayoutModifiers.fillMaxWidth(LayoutModifiers.height(base, 60.0f), 1.0f);
            PosTheme.INSTANCE.getClass();
            Modifier barModifier = PaddingModifiers.paddingAll(ComposableFunctions.background(barSize, PosTheme.getColors(composer).surface, ShapeDefaults.RECTANGLE), 8.0f);
            Arrangements.INSTANCE.getClass();
            Arrangements2 horizontalStart = Arrangements.HORIZONTAL_START;
            AlignmentHolder.INSTANCE.getClass();
            LayoutMeasurePolicy rowPolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, Alignment2.TOP, composer, 0);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposeFunctionUtils.composed(composer, barModifier);
            androidx.compose.ui.node.a nodes = ComposeUiNodeHolder.Companion;
            nodes.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.a.b;
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, rowPolicy, composer, rowLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, rowHash, composer), rowComposed);
            CommonUtilsKt.emitNode(composer, LayoutDirection2.INSTANCE.weight(base, 1.0f, true));
            Alignment3 boxPolicy = ComposeHelpers.boxMeasurePolicy(Alignment2.TOP_START, false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ (boxKey >>> 32));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxComposed = ComposeFunctionUtils.composed(composer, base);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, boxPolicy, composer, boxLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, boxHash, composer), boxComposed);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (z2) {
                composer.startReplaceGroup(-694663375);
                RefundIconLayout(boxScope.align(base, Alignment2.CENTER), composer, 0, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-694526603);
                String label = CartLineAccessor.stringResource(composer, net.elrozo.refunds.R.string.refund_module_refund);
                Modifier buttonModifier = ComposeFunctionUtils.testTag(LayoutModifiers.fillMaxHeight(base, 1.0f), "RefundSelectedBtn");
                // (dirty & 14) == 4 means function0 was flagged changed, so the click callback is
                // rebuilt.
                boolean changed = (dirty & 14) == 4;
                Object onClick = composer.rememberedValue();
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ActionLambda(function0, (byte) 9);
                    composer.updateRememberedValue(onClick);
                }
                // dirty << 6 & 0x1c00 moves z's slot from bits 4–6 to bits 10–12, the slot of
                // ActionButton's fourth argument, which is z. Example: 32 becomes 2048.
                DialogResults.ActionButton(label, (Function0) onClick, buttonModifier, z, composer, dirty << 6 & 0x1c00, 0);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuIconLambda(function0, z, z2, i);
        }
    }

    /**
     * With no parameters, the body runs whenever the caller passes any flags (i != 0). The weights
     * 0.45, 0.2, 0.13 and 0.18 match the cells in ProductLineItem, so the headers line up with the
     * columns; they add up to 0.96.
     */
    public static final void RefundHeaderRow(Composer valueChecker, int i) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(1459427469);
        if (composer.shouldExecute(i != 0, i & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            DpCompanion dpCompanion = Dp.Companion;
            Modifier rowModifier = PaddingModifiers.padding(fullWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            Arrangements.INSTANCE.getClass();
            Arrangements2 horizontalStart = Arrangements.HORIZONTAL_START;
            AlignmentHolder.INSTANCE.getClass();
            LayoutMeasurePolicy rowPolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, Alignment2.TOP, composer, 0);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposeFunctionUtils.composed(composer, rowModifier);
            androidx.compose.ui.node.a nodes = ComposeUiNodeHolder.Companion;
            nodes.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.a.b;
            if (composer.getApplier() == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, rowPolicy, composer, rowLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, rowHash, composer), rowComposed);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            String item = CartLineAccessor.stringResource(composer, net.elrozo.refunds.R.string.refund_module_item);
            Locale locale = Locale.ROOT;
            String upperCase = item.toUpperCase(locale);
            upperCase.getClass();
            ContextElements.INSTANCE.getClass();
            long itemColor = ContextElements.colors(composer).headerColor;
            PosTheme.INSTANCE.getClass();
            TextStyleHolder itemStyle = PosTheme.getSpacing(composer).getLabelMedium();
            Text2.Text(upperCase, rowScope.weight(base, 0.45f, true), itemColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemStyle, composer, 0, 0,
                    131064);
            String upperCase2 = CartLineAccessor.stringResource(composer, net.elrozo.refunds.R.string.refund_module_qty).toUpperCase(locale);
            upperCase2.getClass();
            long qtyColor = ContextElements.colors(composer).headerColor;
            TextStyleHolder qtyStyle = PosTheme.getSpacing(composer).getLabelMedium();
            Text2.Text(upperCase2, rowScope.weight(base, 0.2f, true), qtyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, qtyStyle, composer, 0, 0,
                    131064);
            String upperCase3 = CartLineAccessor.stringResource(composer, net.elrozo.refunds.R.string.refund_module_unit_price).toUpperCase(locale);
            upperCase3.getClass();
            long priceColor = ContextElements.colors(composer).headerColor;
            TextStyleHolder priceStyle = PosTheme.getSpacing(composer).getLabelMedium();
            IntBox.Companion.getClass();
            byte alignEnd = IntBox.ALIGN_END;
            Text2.Text(upperCase3, rowScope.weight(base, 0.13f, true), priceColor, 0L, null, null, null, 0L, null, new IntBox(alignEnd), 0L, 0, false, 0, 0, priceStyle,
                    composer, 0, 0, 130040);
            String upperCase4 = CartLineAccessor.stringResource(composer, net.elrozo.refunds.R.string.refund_module_refund_amount).toUpperCase(locale);
            upperCase4.getClass();
            long amountColor = ContextElements.colors(composer).headerColor;
            TextStyleHolder amountStyle = PosTheme.getSpacing(composer).getLabelMedium();
            Text2.Text(upperCase4, rowScope.weight(base, 0.18f, true), amountColor, 0L, null, null, null, 0L, null, new IntBox(alignEnd), 0L, 0, false, 0, 0, amountStyle,
                    composer, 0, 0, 130040);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRowRestarter(i, (byte) 0);
        }
    }

    /**
     * Draws a horizontal line f thick across the full width. In i2, 1 marks a defaulted modifier,
     * 2 a defaulted thickness and 4 a defaulted colour.
     */
    public static final void PriceRow(Modifier modifier, float f, long j, Composer valueChecker, int i, int i2) {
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
        // A defaulted colour is recorded as unchanged (128) without calling changedLong.
        int dirty2 = dirty | ((i2 & 4) == 0 && composer.changed(j) ? 256 : 128);
        if (composer.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
            composer.startDefaults();
            // When the 1 bit of i is set and the defaults are still valid, the earlier defaults
            // are kept and the default expressions are not evaluated again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // Clearing a defaulted colour's slot leaves it with no answer, so the
                    // draw-block check below asks changedLong again instead of relying on the
                    // flag.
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
                    j = ColorSchemeMapping.resolveColor(DividerColorTokens.COLOR, composer);
                    dirty2 &= ~0x380;
                }
            }
            composer.endDefaults();
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier lineModifier = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(current, 1.0f), f);
            // The draw block is rebuilt when the thickness slot says changed, or when the colour
            // slot says changed or is unknown and changedLong reports a difference.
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
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimationInvoker(current, f, j, i, i2, (byte) 0);
        }
    }

    /**
     * Renders one refundable line: checkbox, name and package details, quantity (an editor when
     * checked), unit price and refund amount. Mask 74899 covers six slots.
     */
    public static final void ProductLineItem(InvoiceProduct product, com.ionspin.kotlin.bignum.decimal.BigDecimal refundableQty, com.ionspin.kotlin.bignum.decimal.BigDecimal selectedQty,
            Function1 function1, Function0 function0, Function1 function12, Composer valueChecker, int i) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal initialQty = refundableQty;
        DollarValue unitPrice = product.unitPrice;
        com.ionspin.kotlin.bignum.decimal.BigDecimal maxQuantity = product.maxQuantity;
        refundableQty.getClass();
        function1.getClass();
        function0.getClass();
        function12.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(-1862996656);
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(product) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(refundableQty) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // selectedQty is compared through a Quantity wrapper; null stays null.
            dirty |= composer.changed(selectedQty != null ? new Quantity(selectedQty) : null) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(function0) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.changed(function12) ? 131072 : 65536;
        }
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            Arrangements.INSTANCE.getClass();
            Arrangements3 verticalTop = Arrangements.VERTICAL_TOP;
            AlignmentHolder.INSTANCE.getClass();
            AlignmentHorizontal start = Alignment2.START;
            RowMeasure columnPolicy = RowColumnHolder.columnMeasurePolicy(verticalTop, start, composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnComposed = ComposeFunctionUtils.composed(composer, fullWidth);
            androidx.compose.ui.node.a nodes = ComposeUiNodeHolder.Companion;
            nodes.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.a.b;
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, columnPolicy, composer, columnLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, columnHash, composer), columnComposed);
            RowHelper columnScope = RowHelper.INSTANCE;
            AlignmentVertical centerVertically = Alignment2.CENTER_VERTICALLY;
            Modifier rowWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            DpCompanion dpCompanion = Dp.Companion;
            Modifier rowModifier = PaddingModifiers.padding(rowWidth, 0.0f, 8.0f, 0.0f, 8.0f, 5);
            Arrangements2 horizontalStart = Arrangements.HORIZONTAL_START;
            LayoutMeasurePolicy rowPolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposeFunctionUtils.composed(composer, rowModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, rowPolicy, composer, rowLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, rowHash, composer), rowComposed);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            // checked and quantity are remembered without keys, so they are seeded only on first
            // composition: checked from selectedQty != null, and quantity from selectedQty or else
            // refundableQty. Later changes to these arguments do not reset them.
            Object checked = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (checked == empty) {
                checked = androidx.compose.runtime.k.g(selectedQty != null);
                composer.updateRememberedValue(checked);
            }
            ColorState checkedState = (MutableState) checked;
            if (selectedQty != null) {
                initialQty = selectedQty;
            }
            Object quantity = composer.rememberedValue();
            if (quantity == empty) {
                quantity = androidx.compose.runtime.k.g(new Quantity(initialQty));
                composer.updateRememberedValue(quantity);
            }
            MutableState quantityState = (MutableState) quantity;
            Modifier nameCell = rowScope.weight(base, 0.45f, true);
            LayoutMeasurePolicy nameRowPolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, centerVertically, composer, 48);
            long nameRowKey = composer.getCompositeKeyHashCode();
            int nameRowHash = (int) (nameRowKey ^ (nameRowKey >>> 32));
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowComposed = ComposeFunctionUtils.composed(composer, nameCell);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, nameRowPolicy, composer, nameRowLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, nameRowHash, composer), nameRowComposed);
            boolean isChecked = (Boolean) checkedState.getValue();
            boolean qtyChanged = composer.changed(initialQty);
            int onCheckedDirty = dirty & 0x1c00;
            int onQuantityDirty = 0x70000 & dirty;
            // The checkbox handler is rebuilt when initialQty changes or any of the three
            // callbacks is flagged changed, since it captures all of them.
            boolean invalid = qtyChanged | onCheckedDirty == 2048 | (0xe000 & dirty) == 16384 | onQuantityDirty == 131072;
            Object onCheckedChange = composer.rememberedValue();
            if (invalid || onCheckedChange == empty) {
                onCheckedChange = new DispatchingFunction(initialQty, function1, function0, function12, checkedState, quantityState, (byte) 3);
                composer.updateRememberedValue(onCheckedChange);
            }
            Function1 onChecked = (Function1) onCheckedChange;
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            // The checkbox is enabled only when refundableQty is above zero.
            ComposableFunctions.SelectionCheckbox(isChecked, onChecked, null, refundableQty.compareTo(zero) > 0, composer, 0);
            Modifier nameColumnModifier = PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            RowMeasure nameColumnPolicy = RowColumnHolder.columnMeasurePolicy(verticalTop, start, composer, 0);
            long nameColumnKey = composer.getCompositeKeyHashCode();
            int nameColumnHash = (int) (nameColumnKey ^ (nameColumnKey >>> 32));
            CompositionLocalMap nameColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameColumnComposed = ComposeFunctionUtils.composed(composer, nameColumnModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, nameColumnPolicy, composer, nameColumnLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, nameColumnHash, composer), nameColumnComposed);
            String productName = product.productName;
            PosTheme.INSTANCE.getClass();
            long nameColor = PosTheme.getColors(composer).onSurface;
            Alignment.INSTANCE.getClass();
            byte ellipsis = Alignment.ELLIPSIS;
            ContextElements.INSTANCE.getClass();
            TextStyleHolder nameStyle = ContextElements.typography(composer).bodyStyle;
            Text2.Text(productName, ComposeFunctionUtils.testTag(base, "ProductNameTextView"), nameColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0,
                    nameStyle, composer, 0, 24960, 110584);
            String packageDetails = product.packageDetails;
            if (packageDetails == null) {
                composer.startReplaceGroup(1288668782);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1288668783);
                long detailsColor = PosTheme.getColors(composer).onSurfaceVariant;
                TextStyleHolder detailsStyle = PosTheme.getSpacing(composer).getBodySmall();
                Text2.Text(packageDetails, ComposeFunctionUtils.testTag(base, "ProductPackageDetails"), detailsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, detailsStyle, composer, 0, 0, 131064);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
            ColorState editedQuantity;
            // Reads the same state as the checkbox, so toggling it swaps between the editor and
            // the plain quantity text.
            if ((Boolean) checkedState.getValue()) {
                composer.startReplaceGroup(-1867321790);
                boolean soldByUnit = CheckoutSupportUtils.isSoldByUnit(product);
                Modifier qtyCell = rowScope.weight(base, 0.2f, true);
                boolean editInvalid = onQuantityDirty == 131072 | composer.changed(refundableQty) | onCheckedDirty == 2048;
                Object onQuantityChange = composer.rememberedValue();
                if (editInvalid || onQuantityChange == empty) {
                    onQuantityChange = new PairLambda(function12, refundableQty, function1, quantityState);
                    composer.updateRememberedValue(onQuantityChange);
                }
                // dirty & 112 passes refundableQty's slot through unchanged, because it is the
                // second parameter in both functions and sits at bits 4–6 in each.
                QuantityEditor(initialQty, refundableQty, soldByUnit, qtyCell, (Function1) onQuantityChange, composer, dirty & 112);
                composer.endReplaceGroup(false);
                editedQuantity = quantityState;
            } else {
                editedQuantity = quantityState;
                composer.startReplaceGroup(-1866725784);
                Modifier qtyCell = rowScope.weight(base, 0.2f, true);
                LayoutMeasurePolicy qtyPolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, centerVertically, composer, 48);
                long qtyKey = composer.getCompositeKeyHashCode();
                int qtyHash = (int) (qtyKey ^ (qtyKey >>> 32));
                CompositionLocalMap qtyLocals = composer.getCurrentCompositionLocalMap();
                Modifier qtyComposed = ComposeFunctionUtils.composed(composer, qtyCell);
                if (applier == null) {
                    throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CommonUtilsKt.setNodeProperties(nodes, composer, qtyPolicy, composer, qtyLocals);
                ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, qtyHash, composer), qtyComposed);
                String qtyText = CommonUtilsKt.quantityText(product);
                long qtyColor = PosTheme.getColors(composer).onSurface;
                TextStyleHolder qtyStyle = PosTheme.getSpacing(composer).getBodyMedium();
                Text2.Text(qtyText, ComposeFunctionUtils.testTag(base, "ProductQty"), qtyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, qtyStyle, composer,
                        0, 0, 131064);
                // A chip is shown only when less than the full maxQuantity is refundable.
                if (refundableQty.compareTo(maxQuantity) < 0) {
                    composer.startReplaceGroup(-485769585);
                    ComposableFunctions.ChipContainer(PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), PosTheme.getTypography(composer).getBodySmall(), null, null, null,
                            ComposableFunctions.composableLambda(-434678655, new ItemLambda(refundableQty, product, (byte) 2), composer), composer, 196614, 28);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-484565452);
                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            }
            RoundingMode mode;
            // The displayed unit price and perUnit below come from the same expression on
            // unitPrice.amount and maxQuantity, so the text and the refund amount agree.
            String unitPriceText = NumberFormat.getCurrencyInstance()
                    .format(DecimalConverter.toJavaBigDecimal(unitPrice.amount.divide(maxQuantity,
                    new com.ionspin.kotlin.bignum.decimal.DecimalMode(30L, mode = RoundingMode.ROUND_HALF_TO_EVEN, 2L))));
            // Products that are not sold by unit get a "/g" suffix on the price.
            if (!CheckoutSupportUtils.isSoldByUnit(product)) {
                unitPriceText = MessageFormatter.appendSuffix(unitPriceText, "/g");
            }
            unitPriceText.getClass();
            long priceColor = PosTheme.getColors(composer).onSurface;
            TextStyleHolder priceStyle = PosTheme.getSpacing(composer).getBodyMedium();
            IntBox.Companion.getClass();
            byte alignEnd = IntBox.ALIGN_END;
            Text2.Text(unitPriceText, ComposeFunctionUtils.testTag(rowScope.weight(base, 0.13f, true), "ProductUnitPrice"), priceColor, 0L, null, null, null, 0L, null,
                    new IntBox(alignEnd), 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 130040);
            com.ionspin.kotlin.bignum.decimal.BigDecimal perUnit = unitPrice.amount.divide(maxQuantity, new com.ionspin.kotlin.bignum.decimal.DecimalMode(30L, mode, 2L));
            com.ionspin.kotlin.bignum.decimal.BigDecimal refundAmount;
            // An unchecked line refunds zero. A checked line derives its amount from perUnit and
            // the value held in quantityState.
            if ((Boolean) checkedState.getValue()) {
                refundAmount = perUnit.multiply(((Quantity) editedQuantity.getValue()).value).negate();
            } else {
                refundAmount = zero;
            }
            String amountText = NumberFormat.getCurrencyInstance().format(DecimalConverter.toJavaBigDecimal(refundAmount));
            amountText.getClass();
            long amountColor;
            // Negative amounts use NEGATIVE_AMOUNT_COLOR; zero and positive amounts use onSurface.
            // Each branch opens its own replace group, so the slot layout stays aligned when the
            // sign flips.
            if (refundAmount.compareTo(zero) < 0) {
                composer.startReplaceGroup(-1307050503);
                composer.endReplaceGroup(false);
                Color2.Companion.getClass();
                amountColor = Color2.NEGATIVE_AMOUNT_COLOR;
            } else {
                composer.startReplaceGroup(-1307049377);
                amountColor = PosTheme.getColors(composer).onSurface;
                composer.endReplaceGroup(false);
            }
            TextStyleHolder amountStyle = PosTheme.getSpacing(composer).getBodyMedium();
            Text2.Text(amountText, ComposeFunctionUtils.testTag(rowScope.weight(base, 0.18f, true), "RefundedAmount"), amountColor, 0L, null, null, null, 0L, null,
                    new IntBox(alignEnd), 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 130040);
            composer.endReplaceGroup(true);
            PriceCalculator.VerticalSpacer(null, composer, 0, 1);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProductLineLambda(product, refundableQty, selectedQty, function1, function0, function12, i);
        }
    }

    public static final void OrderStatusFilter(CompletedInvoice jn, List list, Function1 function1, Function1 function12, Composer valueChecker, int i) {
        jn.getClass();
        function1.getClass();
        function12.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(646196446);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(jn) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // The 64 bit of the caller's flags selects changed instead of changedInstance for
            // list. The same bit makes list be compared again further down.
            dirty |= ((i & 64) == 0 ? composer.changedInstance(list) : composer.changed(list)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(function12) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Object first = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (first == empty) {
                first = new SnapshotStateList<>();
                composer.updateRememberedValue(first);
            }
            SnapshotStateList selections = (SnapshotStateList) first;
            Object second = composer.rememberedValue();
            if (second == empty) {
                second = new SnapshotStateList<>();
                composer.updateRememberedValue(second);
            }
            SnapshotStateList flags = (SnapshotStateList) second;
            // flags is filled with FALSE only while it is empty, using list's size at that moment.
            // Later growth or shrinkage of list is not reflected in flags.
            if (flags.isEmpty()) {
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    flags.add(Boolean.FALSE);
                }
            }
            Modifier.Companion base = Modifier.Companion;
            Arrangements.INSTANCE.getClass();
            Arrangements3 verticalTop = Arrangements.VERTICAL_TOP;
            AlignmentHolder.INSTANCE.getClass();
            RowMeasure columnPolicy = RowColumnHolder.columnMeasurePolicy(verticalTop, Alignment2.START, composer, 0);
            boolean colorKey2 = ComposerKt.isTraceInProgress();
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnComposed = ComposeFunctionUtils.composed(composer, base);
            androidx.compose.ui.node.a nodes = ComposeUiNodeHolder.Companion;
            nodes.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.a.b;
            if (composer.getApplier() == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, columnPolicy, composer, columnLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, columnHash, composer), columnComposed);
            RowHelper columnScope = RowHelper.INSTANCE;
            RefundHeaderRow(composer, 0);
            DpCompanion dpCompanion = Dp.Companion;
            Modifier dividerModifier = PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            SpacingTokens.INSTANCE.getClass();
            float thickness = SpacingTokens.DEFAULT_THICKNESS;
            DividerColorTokens.INSTANCE.getClass();
            // 6 fills the modifier's slot and i2 is 0, so thickness and colour are passed
            // explicitly rather than defaulted.
            PriceRow(dividerModifier, thickness, ColorSchemeMapping.resolveColor(DividerColorTokens.COLOR, composer), composer, 6, 0);
            boolean listChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && composer.changed(list);
            // The list content lambda is rebuilt when jn, list, function1 or function12 change.
            // The two SnapshotStateLists stay the same instances every time.
            boolean invalid = composer.changed(jn) | listChanged | (dirty & 896) == 256 | (dirty & 7168) == 2048;
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new DispatchingFunction(list, jn, function1, function12, selections, flags);
                composer.updateRememberedValue(content);
            }
            ComposeHelpers2.LazyList(0, 511, null, null, composer, null, (Function1) content, null, null, null, null, false);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderStatusFilterLambda2(jn, list, function1, function12, i, (byte) 2);
        }
    }

    /**
     * Passes true only when list holds no TRUE and list2 is non-empty. Examples: [false, false]
     * with list2 of size 2 gives true, [true, false] gives false, and an empty list2 always gives
     * false.
     */
    public static final void notifyIfAllClear(Function1 function1, SnapshotStateList list, SnapshotStateList list2) {
        function1.invoke(!list.contains(Boolean.TRUE) && list2.size() > 0);
    }

    public static final void MenuIconButtonSection(int i, Composer valueChecker, Function0 function0, boolean z, boolean z2) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(2053423523);
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(z2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(function0) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            DpCompanion dpCompanion = Dp.Companion;
            Modifier barHeight = LayoutModifiers.height(fullWidth, 60.0f);
            PosTheme.INSTANCE.getClass();
            Modifier barModifier = ComposableFunctions.background(barHeight, PosTheme.getColors(composer).surface, ShapeDefaults.RECTANGLE);
            AlignmentHolder.INSTANCE.getClass();
            Alignment3 boxPolicy = ComposeHelpers.boxMeasurePolicy(Alignment2.TOP_START, false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ (boxKey >>> 32));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxComposed = ComposeFunctionUtils.composed(composer, barModifier);
            androidx.compose.ui.node.a nodes = ComposeUiNodeHolder.Companion;
            nodes.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.a.b;
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(nodes, composer, boxPolicy, composer, boxLocals);
            ComposeHelpers3.applyNodeSettings(composer, ComposeHelpers3.updateCompositeHash(nodes, composer, boxHash, composer), boxComposed);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 1022 keeps bits 1–9, the slots of z, z2 and function0, and hands them to
            // MenuIcon, whose first three parameters come in the same order.
            ComposeFunctions.MenuIcon(z, z2, function0, ComposeFunctionUtils.testTag(boxScope.align(PaddingModifiers.padding(base, 10.0f, 0.0f, 0.0f, 0.0f, 14), Alignment2.CENTER_START), "MenuIcon"), composer, dirty & 1022);
            AlignmentVertical centerVertically = Alignment2.CENTER_VERTICALLY;
            Modifier titleModifier = boxScope.align(base, Alignment2.CENTER);
            Arrangements.INSTANCE.getClass();
            LayoutMeasurePolicy titlePolicy = StateHolderDefaults.rememberStateHolder(Arrangements.HORIZONTAL_START, centerVertically, composer, 48);
            long titleKey = composer.getCompositeKeyHashCode();
            int titleHash = (int) (titleKey ^ (titleKey >>> 32));
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleComposed = ComposeFunctionUtils.composed(composer, titleModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(nodes, composer, titlePolicy, composer, titleLocals);
            ComposeHelpers3.applyNodeSettings(composer, ComposeHelpers3.updateCompositeHash(nodes, composer, titleHash, composer), titleComposed);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            CommonUtilsKt.emitNode(composer, rowScope.weight(base, 1.0f, true));
            ResourceDecorator iconFont = ButtonContent.ICON_FONT;
            TextStyleHolder iconStyle = PosTheme.getSpacing(composer).getTitleMedium();
            Text2.Text("\uf15b", null, PosTheme.getColors(composer).onSurface, 0L, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, iconStyle, composer, 6, 0,
                    130938);
            String orders = CartLineAccessor.stringResource(composer, R.string.order_module_orders);
            TextStyleHolder titleStyle = PosTheme.getSpacing(composer).getTitleMedium();
            long titleColor = PosTheme.getColors(composer).onSurface;
            Text2.Text(orders, PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 48, 0, 131064);
            CommonUtilsKt.emitNode(composer, rowScope.weight(base, 1.0f, true));
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuIconLambda(z, z2, function0, i, (byte) 2);
        }
    }

    /**
     * Mask 19 covers two slots (2 + 16, plus bit 0).
     */
    public static final void RefundAmountRow(String str, Function0 function0, Composer valueChecker, int i) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(985662467);
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            // str is compared through an InvoiceNumber wrapper; null stays null.
            dirty = i | (composer.changedInstance(str != null ? new InvoiceNumber(str) : null) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(function0) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            DpCompanion dpCompanion = Dp.Companion;
            Modifier barHeight = LayoutModifiers.height(fullWidth, 60.0f);
            PosTheme.INSTANCE.getClass();
            Modifier barModifier = ComposableFunctions.background(barHeight, PosTheme.getColors(composer).surface, ShapeDefaults.RECTANGLE);
            AlignmentHolder.INSTANCE.getClass();
            Alignment3 boxPolicy = ComposeHelpers.boxMeasurePolicy(Alignment2.TOP_START, false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ (boxKey >>> 32));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxComposed = ComposeFunctionUtils.composed(composer, barModifier);
            androidx.compose.ui.node.a nodes = ComposeUiNodeHolder.Companion;
            nodes.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.a.b;
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, boxPolicy, composer, boxLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, boxHash, composer), boxComposed);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AlignmentVertical centerVertically = Alignment2.CENTER_VERTICALLY;
            Modifier cancelRowModifier = boxScope.align(PaddingModifiers.padding(base, 4.0f, 0.0f, 0.0f, 0.0f, 14), Alignment2.CENTER_START);
            Arrangements.INSTANCE.getClass();
            Arrangements2 horizontalStart = Arrangements.HORIZONTAL_START;
            LayoutMeasurePolicy cancelPolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, centerVertically, composer, 48);
            long cancelKey = composer.getCompositeKeyHashCode();
            int cancelHash = (int) (cancelKey ^ (cancelKey >>> 32));
            CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
            Modifier cancelComposed = ComposeFunctionUtils.composed(composer, cancelRowModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, cancelPolicy, composer, cancelLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, cancelHash, composer), cancelComposed);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            String cancel = CartLineAccessor.stringResource(composer, net.elrozo.refunds.R.string.refund_module_cancel);
            TextStyleHolder cancelStyle = PosTheme.getSpacing(composer).getLabelLarge();
            long cancelColor = PosTheme.getColors(composer).primary;
            Modifier cancelPadding = PaddingModifiers.paddingAll(base, 12.0f);
            boolean changed = (dirty & 112) == 32;
            Object onCancel = composer.rememberedValue();
            if (changed || onCancel == Composer.Companion.getEmpty()) {
                onCancel = new ActionLambda(function0, (byte) 8);
                composer.updateRememberedValue(onCancel);
            }
            Text2.Text(cancel, ComposeFunctions.clickable(15, (Function0) onCancel, cancelPadding, null, false), cancelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, cancelStyle, composer, 0, 0, 131064);
            composer.endReplaceGroup(true);
            Modifier titleModifier = boxScope.align(base, Alignment2.CENTER);
            LayoutMeasurePolicy titlePolicy = StateHolderDefaults.rememberStateHolder(horizontalStart, centerVertically, composer, 48);
            long titleKey = composer.getCompositeKeyHashCode();
            int titleHash = (int) (titleKey ^ (titleKey >>> 32));
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleComposed = ComposeFunctionUtils.composed(composer, titleModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, titlePolicy, composer, titleLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, titleHash, composer), titleComposed);
            CommonUtilsKt.emitNode(composer, rowScope.weight(base, 1.0f, true));
            // A null str appears as an empty string in the title.
            String title = CartLineAccessor.stringResourceWithArgs(net.elrozo.refunds.R.string.refund_module_refund_for, new Object[]{str != null ? str : ""},
                    composer);
            TextStyleHolder titleStyle = PosTheme.getSpacing(composer).getTitleMedium();
            long titleColor = PosTheme.getColors(composer).onSurface;
            Text2.Text(title, PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleStyle, composer, 48, 0, 131064);
            CommonUtilsKt.emitNode(composer, rowScope.weight(base, 1.0f, true));
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RefundAmountLambda(str, function0, i);
        }
    }

    /**
     * Eleven parameters span two flag ints. The first ten use i2, checked with mask 306783379, and
     * function04 uses i3, with its unchanged bit checked against 2.
     */
    public static final void OrderListEntry(Function2 function2, Function1 function1, boolean z, boolean z2, Function0 function02, boolean z3, Function0 function03, int i, Function1 function12, String str, Function0 function04, Composer valueChecker, int i2, int i3) {
        function2.getClass();
        function1.getClass();
        function02.getClass();
        function03.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(631544473);
        int changedFlag = 4;
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(function2) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= composer.changed(function1) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            dirty |= composer.changed(z2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            dirty |= composer.changed(function02) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            dirty |= composer.changed(z3) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            dirty |= composer.changed(function03) ? 1048576 : 524288;
        }
        if ((12582912 & i2) == 0) {
            dirty |= composer.changed(i) ? 8388608 : 4194304;
        }
        if ((100663296 & i2) == 0) {
            dirty |= composer.changed(function12) ? 67108864 : 33554432;
        }
        if ((805306368 & i2) == 0) {
            dirty |= composer.changedInstance(str) ? 536870912 : 268435456;
        }
        // changedFlag holds 4, the same "changed" value the other slots use.
        int dirty1 = (i3 & 6) == 0 ? i3 | (!composer.changed(function04) ? 2 : changedFlag) : i3;
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            ButtonContent.Themed(ComposableFunctions.composableLambda(1679990048, new OrderListContent(i, function04, function03, function02, function12, function1, function2, str, z, z2, z3), composer), composer,
                    6);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterLambda(function2, function1, z, z2, function02, z3, function03, i, function12, str, function04, i2, i3);
        }
    }

    /**
     * A row with "-", a text field and "+". The text is remembered without a key and seeded once
     * from currentQty, so later changes to currentQty do not replace what was typed.
     */
    public static final void QuantityEditor(com.ionspin.kotlin.bignum.decimal.BigDecimal currentQty, com.ionspin.kotlin.bignum.decimal.BigDecimal maxQty, boolean z, Modifier modifier,
            Function1 function1, Composer valueChecker, int i) {
        maxQty.getClass();
        modifier.getClass();
        function1.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(-1629611265);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(currentQty) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(maxQty) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(function1) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Object text = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (text == empty) {
                // z selects 0, otherwise 2, for the seed, with half-to-even rounding.
                // toPlainString avoids exponent notation, e.g. "10" rather than "1E+1".
                text = androidx.compose.runtime.k.g(DecimalConverter.toJavaBigDecimal(currentQty.roundToDigitPositionAfterDecimalPoint(z ? 0L : 2L, RoundingMode.ROUND_HALF_TO_EVEN))
                        .toPlainString());
                composer.updateRememberedValue(text);
            }
            MutableState textState = (MutableState) text;
            AlignmentHolder.INSTANCE.getClass();
            AlignmentVertical centerVertically = Alignment2.CENTER_VERTICALLY;
            Arrangements.INSTANCE.getClass();
            LayoutMeasurePolicy rowPolicy = StateHolderDefaults.rememberStateHolder(Arrangements.HORIZONTAL_START, centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposeFunctionUtils.composed(composer, modifier);
            androidx.compose.ui.node.a nodes = ComposeUiNodeHolder.Companion;
            nodes.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.a.b;
            if (composer.getApplier() == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtilsKt.setNodeProperties(nodes, composer, rowPolicy, composer, rowLocals);
            ComposeHelpers3.applyNodeSettings(composer, CompositeHashHelpers.updateCompositeHash(nodes, composer, rowHash, composer), rowComposed);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            Modifier.Companion base = Modifier.Companion;
            Modifier decrementModifier = LayoutModifiers.fillMaxHeight(base, 1.0f);
            String value = (String) textState.getValue();
            value.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal parsed = parseDecimalOrNull(value);
            // Unparsable text counts as zero here, so "-" stays disabled until a positive number
            // is entered.
            if (parsed == null) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                parsed = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            boolean canDecrement = parsed.compareTo(zero) > 0;
            int onChangeDirty = dirty & 0xe000;
            boolean onChangeChanged = onChangeDirty == 16384;
            Object onDecrement = composer.rememberedValue();
            if (onChangeChanged || onDecrement == empty) {
                onDecrement = new DeferredAction2((byte) 0, function1, textState);
                composer.updateRememberedValue(onDecrement);
            }
            DialogResults.ActionButton("-", (Function0) onDecrement, decrementModifier, canDecrement, composer, 390, 0);
            String fieldValue = (String) textState.getValue();
            fieldValue.getClass();
            Object defaultOptions = ColorSchemeHolder.DEFAULT;
            ColorScheme2.Companion.getClass();
            // NUMBER keyboard when z is true and DECIMAL otherwise, matching the 0 or 2 chosen for
            // the seed.
            byte keyboardType = z ? ColorScheme2.NUMBER : ColorScheme2.DECIMAL;
            ColorSchemeHolder options = new ColorSchemeHolder(keyboardType, 0, 123);
            Modifier fieldWeight = rowScope.weight(base, 1.0f, true);
            DpCompanion dpCompanion = Dp.Companion;
            Modifier textModifier = ComposeFunctionUtils.testTag(PaddingModifiers.padding(fieldWeight, 8.0f, 0.0f, 8.0f, 0.0f, 10), "EditProductQty");
            PosTheme.INSTANCE.getClass();
            TextStyleHolder fieldStyle = PosTheme.getSpacing(composer).getBodyMedium();
            androidx.compose.material3.i textFieldDefaults = androidx.compose.material3.i.a_4;
            long surface = PosTheme.getColors(composer).surface;
            long secondary = PosTheme.getColors(composer).onSurfaceVariant;
            long secondary2 = PosTheme.getColors(composer).onSurfaceVariant;
            long onSurface = PosTheme.getColors(composer).onSurface;
            textFieldDefaults.getClass();
            ButtonColors buttonColors = androidx.compose.material3.i.c(onSurface, 0L, surface, secondary, secondary2, composer, 2147477469);
            String typedValue = (String) textState.getValue();
            typedValue.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal typed = parseDecimalOrNull(typedValue);
            // The field shows an error when the text does not parse (blank, or ending in '.'), is
            // below zero, or exceeds maxQty. It is enabled only when maxQty is above zero.
            boolean isError = typed == null || typed.compareTo(zero) < 0 || typed.compareTo(maxQty) > 0;
            boolean enabled = maxQty.compareTo(zero) > 0;
            Object onValueChange = composer.rememberedValue();
            // Keyed on the same onChangeDirty as "-", so a new function1 rebuilds both; textState
            // keeps its identity throughout.
            if (onChangeDirty == 16384 || onValueChange == empty) {
                onValueChange = new DeferredAction3(textState, function1);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onValueChangeFunction = (Function1) onValueChange;
            ColorState state = textState;
            androidx.compose.material3.j.a(fieldValue, onValueChangeFunction, textModifier, enabled, fieldStyle, null, null, null, isError, null, options, null, true, 0, 0,
                    null, buttonColors, composer, 0, 4022224);
            Modifier incrementModifier = LayoutModifiers.fillMaxHeight(base, 1.0f);
            String latestValue = (String) state.getValue();
            latestValue.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal latest = parseDecimalOrNull(latestValue);
            // "+" stays enabled while the value is below maxQty. Unparsable text counts as zero,
            // so "+" is then enabled whenever maxQty is positive.
            boolean canIncrement = (latest == null ? zero : latest).compareTo(maxQty) < 0;
            boolean incrementInvalid = composer.changed(maxQty) | onChangeDirty == 16384;
            Object onIncrement = composer.rememberedValue();
            if (incrementInvalid || onIncrement == empty) {
                onIncrement = new ChoiceSwitch(maxQty, function1, state, (byte) 3);
                composer.updateRememberedValue(onIncrement);
            }
            DialogResults.ActionButton("+", (Function0) onIncrement, incrementModifier, canIncrement, composer, 390, 0);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ForwardingLambda(currentQty, maxQty, z, modifier, function1, i);
        }
    }

    /**
     * Returns null for blank text, text ending in '.', and anything the parser rejects. Examples:
     * "" gives null, "3." gives null, "3.5" gives 3.5, "abc" gives null. Whitespace is trimmed
     * only for the blank check; the untrimmed string is what gets parsed.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal parseDecimalOrNull(String str) {
        if (!kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim((CharSequence) str).toString())) {
            Character last;
            if (str.length() == 0) {
                last = null;
            } else {
                last = str.charAt(str.length() - 1);
            }
            // A trailing decimal point means the value is still being typed.
            if (last == null || last.charValue() != '.') {
                try {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    return BigDecimal.Companion.parseString(str);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * The vertical counterpart of PriceRow: full height and f wide. Only the modifier and
     * thickness have defaults here; the colour is always compared with changedLong.
     */
    public static final void AnimatedPriceRow(Modifier modifier, float f, long j, Composer valueChecker, int i, int i2) {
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
        int dirty2 = dirty | (composer.changed(j) ? 256 : 128);
        if (composer.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
            composer.startDefaults();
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
            Modifier lineModifier = LayoutModifiers.width(LayoutModifiers.fillMaxHeight(modifier, 1.0f), f);
            boolean thicknessChanged = (dirty2 & 112) == 32;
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
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimationInvoker(restartModifier, f, j, i, i2, (byte) 1);
        }
    }

    /**
     * The result follows these rules. When i2 >= i3, it is 0 if z is true and i3 - i2 (zero or
     * negative) otherwise. With z false: i >= i2 gives i - i2; otherwise it is 0 when i3 - i2 <=
     * i, and i when not. With z true: i < i3 - i2 gives i; otherwise it is i3 - i2 when i2 > i,
     * and i - i2 when not. Example with i = 5, i2 = 3, i3 = 10: z false gives 2, z true gives 5.
     */
    public static final int clampScrollIndex(int i, int i2, int i3, boolean z) {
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

    /**
     * Builds a Bundle by choosing the typed put for each value's runtime class. Order matters.
     * CharSequence is tested before Parcelable and Serializable, so a String is stored with
     * putCharSequence. Arrays are tested before the general Serializable case because Java arrays
     * are Serializable. A later pair with the same key replaces the earlier one.
     */
    public static final Bundle bundleOf(Pair... pairArr) {
        Bundle bundle = new Bundle(pairArr.length);
        for (Pair pair : pairArr) {
            String str = (String) pair.component1();
            Object objComponent2 = pair.component2();
            if (objComponent2 == null) {
                // A null value is stored with putString, so the key exists and maps to null.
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
                Class<?> componentType = objComponent2.getClass().getComponentType();
                componentType.getClass();
                // Object arrays are dispatched on their declared component type, not on their
                // contents. A String[] goes to putStringArray, while an Object[] holding only
                // Strings matches none of these branches and is rejected below.
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) objComponent2);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) objComponent2);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) objComponent2);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    // An array with any other Serializable component type is stored whole as a
                    // single Serializable value.
                    bundle.putSerializable(str, (Serializable) objComponent2);
                } else {
                    // Unsupported array or value types go to Unreachable.failWith with a message
                    // naming the type and the key.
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
                Unreachable.failWith(Strings.concat("Illegal value type ", objComponent2.getClass().getCanonicalName(), " for key \"", str, "\""));
                return null;
            }
        }
        return bundle;
    }

    /**
     * Returns ascending item indices: every index from the smallest interval start to the largest
     * interval end, capped at itemCount - 1, plus pinned items that resolve to an index outside
     * that range. Example: intervals [2, 4] and [3, 6] with 5 items give 2..4, and a pinned item
     * at 0 makes [0, 2, 3, 4].
     */
    public static final PrimitiveList buildVisibleIndices(LazyItemProvider provider, LazyListState state, LazyListStateHolder holder) {
        SnapshotStateList pinned = state.pinnedItems;
        pinned.getClass();
        List listToList = pinned.toList();
        PrimitiveLists intervals = holder.intervals;
        int count = intervals.size;
        // With no intervals, min stays 1 and max becomes 0, an empty range. Every in-bounds pinned
        // item is then added, and the range loop adds nothing.
        int min = 1;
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
            // Interval starts must not be negative; a negative minimum fails here.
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
            // Capped so no index past the current item count is emitted. With zero items, max
            // becomes -1 and the range is empty.
            max = Math.min(end, provider.getItemCount() - 1);
        } else {
            max = 0;
        }
        int size = listToList.size();
        for (int index = 0; index < size; index++) {
            PinnedItem itemInfo = (PinnedItem) listToList.get(index);
            Object key = itemInfo.key;
            int itemIndex = ComposeFunctionUtils.findIndexByKey(itemInfo.index, provider, key);
            // Pinned items inside [min, max] are skipped because the loop below adds them. An
            // index the key lookup places below zero or past the end is dropped.
            if ((min > itemIndex || itemIndex > max) && itemIndex >= 0 && itemIndex < provider.getItemCount()) {
                intList.add(itemIndex);
            }
        }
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
        // Only the first resultSize slots are sorted, since the backing array can be longer than
        // the list.
        Arrays.sort(iArr, 0, resultSize);
        return intList;
    }

    /**
     * Binary-searches the first size keys, so those keys must be sorted ascending. A negative
     * result is treated as not found. A slot that still holds REMOVED_MARKER reads as absent, so
     * lookups give the same answer before and after compactEntries.
     */
    public static final Object getOrNullByKey(SparseMap map, int i) {
        map.getClass();
        int index = ArrayUtils.binarySearch(map.keys, map.size, i);
        if (index >= 0) {
            Object obj = map.values[index];
            if (obj != REMOVED_MARKER) {
                return obj;
            }
        }
        return null;
    }

    /**
     * All four edges are inclusive. With left 0 and right 10, x = 10 is inside and x = 10.01 is
     * not.
     */
    public static final boolean containsPoint(BoundsRect rect, float f, float f2) {
        float left = rect.left;
        float right = rect.right;
        float top = rect.top;
        float bottom = rect.bottom;
        if (f > right || left > f) {
            return false;
        }
        return f2 <= bottom && top <= f2;
    }

    /**
     * A 1 in i keeps the spec's current value instead of f, and a 2 keeps its current velocity
     * instead of f2. The converter, both frame times and running are carried over unchanged.
     */
    public static AnimationSpec copyWithTarget(AnimationSpec spec, float f, float f2, int i) {
        float value = (i & 1) != 0 ? ((Number) spec.valueState.getValue()).floatValue() : f;
        float velocity = (i & 2) != 0 ? ((FloatVector) spec.velocityVector).value : f2;
        long lastFrameTime = spec.lastFrameTime;
        long finishedTime = spec.finishedTime;
        boolean running = spec.running;
        return new AnimationSpec(spec.converter, Float.valueOf(value), new FloatVector(velocity), lastFrameTime, finishedTime, running);
    }

    public static final FontFamilyResolver createFontFamilyResolver(Context context) {
        androidx.compose.ui.text.font.a loader = new androidx.compose.ui.text.font.a(context);
        FontLoader.INSTANCE.getClass();
        int adjustment = Build.VERSION.SDK_INT >= 31 ? FontLoader2.INSTANCE.fontWeightAdjustment(context) : 0;
        FontHolder holder = new FontHolder(adjustment);
        return new FontFamilyResolver(loader, holder);
    }
}
