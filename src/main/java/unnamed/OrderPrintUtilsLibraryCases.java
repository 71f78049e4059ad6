// Library members moved whole and unchanged out of OrderPrintUtils: Compose's scope-map helpers over androidx.collection's
// MutableScatterMap/MutableScatterSet (removeEntry, removeValue, putEntry; used by DeferredActionQueue, Compose's snapshot
// state observer, which only LambdaDispatcher2LibraryCases builds), Modifier.border's defaults (applyBorder, no caller),
// Rect(offset, size) (rectFromOffsets: SelectionHandleFunction, LoyaltySignUpContent, DeferredComputation, all library
// copies), Material's Surface bodies (GradientBox, ProgressBox: ContentPanel, TextFieldContent2, ComposeContentLambda,
// library copies) and Room's DBUtil changes() query (queryChangeCount: ActionSwitch1, a library copy). This file stays out of the build.
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import net.elrozo.orders.R;
import android.text.Spanned;
import android.view.KeyEvent;
import java.util.Arrays;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.uuid.Uuid;
import net.elrozo.orders.orderDetails.OrderDetailPageContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.text.TextStyle;

/**
 * Static helpers with no shared state; each method works only on its arguments, so they can be
 * called in any order.
 */
public abstract class OrderPrintUtilsLibraryCases {

    /**
     * Removes one element stored under key and returns whether anything was removed. A key maps
     * either to a single object or to a ChainedEntry holding several. A single object is removed
     * only when equals matches element. A ChainedEntry loses its key once its last value goes, so
     * no key is left pointing at an empty chain.
     */
    public static final boolean removeEntry(ObjectMap objectMap, Object key, Object element) {
        Object current = objectMap.get(key);
        // A null from get means the key is absent, so nothing changes and false is returned.
        if (current == null) {
            return false;
        }
        if (current instanceof ChainedEntry) {
            ChainedEntry chainedEntry = (ChainedEntry) current;
            boolean removed = chainedEntry.removeValue(element);
            if (removed && chainedEntry.isEmpty()) {
                objectMap.remove(key);
            }
            return removed;
        }
        if (current.equals(element)) {
            objectMap.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Removes value from every key of the map in one pass over its scatter table. Chains drop the
     * value and are removed with their key once empty. Single entries are removed only when they
     * are the same instance as value, compared by identity rather than by equals as in
     * removeEntry.
     */
    public static final void removeValue(ObjectMap objectMap, Object value) {
        long[] metadata = objectMap.metadata;
        // metadata holds one long per group of eight slots, and the final long is never scanned.
        // An array of fewer than two longs therefore gives a negative lastGroup and no groups to
        // walk.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups in which every slot is empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last scan all 8 slot bytes, and the last group scans 7.
                    // For group 1 with lastGroup 3, ~(1 - 3) is 1 and 1 >>> 31 is 0, giving 8. At
                    // group 3, ~0 is -1 and -1 >>> 31 is 1, giving 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only slots whose control byte, the low byte of word, has its high bit
                        // clear have their key and value read; other slots are passed over.
                        if ((0xffL & word) < 128L) {
                            // Each group covers eight consecutive slot indices, so slot 3 of group
                            // 2 is index 19.
                            int index = (group << 3) + slot;
                            Object key = objectMap.keys[index];
                            Object entry = objectMap.values[index];
                            boolean remove;
                            if (entry instanceof ChainedEntry) {
                                ChainedEntry chainedEntry = (ChainedEntry) entry;
                                chainedEntry.removeValue(value);
                                remove = chainedEntry.isEmpty();
                            } else {
                                remove = entry == value;
                            }
                            // The shift below works on the local copy word, so removeAt changing
                            // the table does not alter which remaining slots of this group are
                            // visited.
                            if (remove) {
                                objectMap.removeAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so the walk ends here.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Appends a BackgroundSpec carrying the width, the shape, the enabled flag and
     * TimeConstants.DEFAULT_VALUE twice, or returns modifier2 unchanged when no spec is needed.
     */
    public static Modifier applyBorder(Modifier modifier2, float borderWidth, LayoutState2 shapeHolder, boolean enabled, int defaultsMask) {
        // Bit 4 of defaultsMask makes enabled follow the width instead of the argument: 2.0F gives
        // true and 0.0F gives false.
        if ((defaultsMask & 4) != 0) {
            if (Dp.compareValues(borderWidth, 0.0F) > 0) {
                enabled = true;
            } else {
                enabled = false;
            }
        }
        long defaultValue = TimeConstants.DEFAULT_VALUE;
        // With a width of 0 or less and enabled false, no spec is added. A zero width still gets a
        // spec when the caller passes enabled true and leaves bit 4 clear.
        if (Dp.compareValues(borderWidth, 0.0F) <= 0 && !enabled) {
            return modifier2;
        }
        return modifier2.then(new BackgroundSpec(borderWidth, shapeHolder, enabled, defaultValue, defaultValue));
    }

    /**
     * Builds a CaptureConfig of left, top, right and bottom from an offset and a size. Each is
     * packed as two float bit patterns in one long, with x or width in the high 32 bits and y or
     * height in the low 32. An offset of (10, 20) and a size of (30, 40) give (10, 20, 40, 60).
     */
    public static final CaptureConfig rectFromOffsets(long j, long j2) {
        return new CaptureConfig(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (j2 & 4294967295L)));
    }

    /**
     * Composable that fills in theme defaults, then provides contentColor and the current
     * elevation through composition locals to a GradientBoxLambda built from modifier, shape,
     * color and elevation.
     */
    public static final void GradientBox(Modifier modifier2, LayoutState2 shape, long color, long contentColor, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(174096871);
        // Only modifier2 is compared with the previous composition, adding 4 when it changed and 2
        // when it did not; the other bits come from changed and a fixed constant.
        int dirty = changed | (x.changedInstance(modifier2) ? 4 : 2) | 0x364b0;
        LayoutState2 resolvedShape;
        if (x.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            x.startDefaults();
            // When the caller flags its defaults as applied and the composer is not skipping, the
            // passed shape, color and contentColor are kept. Otherwise all three are replaced: the
            // shape by the default, the color by the theme's primary color, and the content color
            // by one derived from that color.
            if ((changed & 1) != 0 && !x.getSkipping()) {
                x.skipToGroupEnd();
                resolvedShape = shape;
            } else {
                ShapeHolder shapeHolder = ContentScale.DEFAULT;
                CompositionLocals.INSTANCE.getClass();
                color = CompositionLocals.currentTheme(x).getPrimaryColor();
                contentColor = ColorResolver.resolveContentColor(color, x);
                Dp.Companion companion = Dp.Companion;
                resolvedShape = shapeHolder;
            }
            x.endDefaults();
            boolean colorKey = ComposerKt.isTraceInProgress();
            CompositionLocal compositionLocal = Locals.LocalDp;
            // Adding 0 to the ambient LocalDp value means the body sees the same elevation as its
            // surroundings.
            float elevation = ((Dp) x.consume(compositionLocal)).value + 0.0F;
            DecimalConverter.provideLocals(new ProvidedValue[]{Defaults25.DEFAULT.provides(Color2.box(contentColor)), compositionLocal.provides(new Dp(elevation))},
                    AmountDistributor.composableLambda(-2004281689, new GradientBoxLambda(modifier2, resolvedShape, color, elevation, content), x), x, 56);
        } else {
            x.skipToGroupEnd();
            resolvedShape = shape;
        }
        // A non-null restart scope is given a TextFieldContent2 holding the resolved shape, the
        // other arguments and the original changed flags.
        Disposable endRestartGroup = x.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new TextFieldContent2(modifier2, resolvedShape, color, contentColor, content, changed);
        }
    }

    /**
     * Composable that checks each of its ten parameters against the previous composition. It then
     * provides contentColor and the summed elevation to a ProgressBoxLambda carrying onRefresh,
     * enabled, content and the layout arguments.
     */
    public static final void ProgressBox(Function0 onRefresh, Modifier modifier2, boolean enabled, LayoutState2 shape, long color, long contentColor, Alignment alignment, float elevation, EventMarker contentState, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(2141308794);
        int dirty;
        // Each parameter has its own bit field in changed, spaced three bits apart. When the
        // caller left a field zero, the composer is asked, and the higher bit is set for a change
        // or the lower bit for none. So onRefresh adds 4 or 2, and modifier2 adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (x.changed(onRefresh) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= x.changedInstance(modifier2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= x.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= x.changedInstance(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= x.changed(color) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= x.changed(contentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= x.changedInstance(alignment) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= x.changed(elevation) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= x.changedInstance(contentState) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= x.changed(content) ? 536870912 : 268435456;
        }
        // The body runs unless every parameter reported no change and the composer allows
        // skipping; otherwise skipToGroupEnd keeps the previous output.
        if (x.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            x.startDefaults();
            if ((changed & 1) != 0 && !x.getSkipping()) {
                x.skipToGroupEnd();
            }
            x.endDefaults();
            boolean colorKey = ComposerKt.isTraceInProgress();
            CompositionLocal compositionLocal = Locals.LocalDp;
            // The given elevation is added to the ambient one, so an ambient of 1 dp and an
            // elevation of 2 dp give the body 3 dp.
            float totalElevation = ((Dp) x.consume(compositionLocal)).value + elevation;
            DecimalConverter.provideLocals(new ProvidedValue[]{Defaults25.DEFAULT.provides(Color2.box(contentColor)), compositionLocal.provides(new Dp(totalElevation))},
                    AmountDistributor.composableLambda(-1766606150, new ProgressBoxLambda(modifier2, shape, color, totalElevation, alignment, elevation, contentState, enabled, onRefresh, content), x), x, 56);
        } else {
            x.skipToGroupEnd();
        }
        Disposable endRestartGroup = x.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeContentLambda(onRefresh, modifier2, enabled, shape, color, contentColor, alignment, elevation, contentState, content, changed);
        }
    }

    /**
     * Adds item under key without dropping what is already there. A missing key gets item alone,
     * and an existing ChainedEntry gains item. A different single object is replaced by a new
     * ChainedEntry holding both, and the same instance is left as is.
     */
    public static final void putEntry(ObjectMap objectMap, Object key, Object item) {
        // A negative index means the key is absent and encodes its insertion slot as the bitwise
        // complement, so -6 writes to slot 5.
        int index = objectMap.indexOf(key);
        Object entry = null;
        boolean absent = index < 0;
        if (!absent) {
            entry = objectMap.values[index];
        }
        // A present key whose value is null falls through and is overwritten with item alone.
        if (entry != null) {
            if (entry instanceof ChainedEntry) {
                ((ChainedEntry) entry).addValue(item);
                item = entry;
            } else if (entry != item) {
                ChainedEntry chainedEntry = new ChainedEntry(null);
                chainedEntry.addValue(entry);
                chainedEntry.addValue(item);
                item = chainedEntry;
            } else {
                item = entry;
            }
        }
        if (absent) {
            objectMap.keys[~index] = key;
            objectMap.values[~index] = item;
        } else {
            objectMap.values[index] = item;
        }
    }

    /**
     * Runs SQLite's changes() through the session and returns the number of rows touched by the
     * latest write, narrowed from long to int.
     */
    public static final int queryChangeCount(DeviceSession session) {
        Cursor2 cursor2 = session.openChannel("SELECT changes()");
        long changes;
        try {
            cursor2.moveToFirst();
            changes = cursor2.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                NodeUtils.closeFinally(cursor2, e);
            }
        }
        // The success path closes the cursor with no throwable before returning.
        NodeUtils.closeFinally(cursor2, null);
        return (int) changes;
    }
}
