/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. The constructor used sets classId, which fixes how the shared fields
 * are read: classId 0 replays FilterSelectorComponentsKt.FilterRangeSelector and classId 1 replays
 * SlotLayout.b. Each field holds a different kind of value depending on the constructor, so invoke
 * casts them back to the types that constructor stored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import net.elrozo.compose.components.FilterSelectorComponentsKt;
import kotlin.jvm.functions.Function0;

// Lambda wrapper that re-invokes either a filter range selector or a slot layout composable.
public final class ComponentWrapper implements r74 {
    /**
     * 0 for the range-selector constructor, 1 for the slot-layout one; invoke switches on it, and
     * every value other than 0 takes the slot-layout path.
     */
    public final byte classId;
    public final Modifier content;
    public final float weight;
    public final Object extra;
    public final ScannerBase slot;
    public final int paramInt;
    public final boolean enabled;
    public final ComposeLambda4 style;
    public final ScannerBase trailingBlock;
    public final Object label;
    public final Object prefix;

    /**
     * The Function0 is kept in prefix and the String in label, and the range-selector branch of
     * invoke reads them back from those same slots.
     */
    public ComponentWrapper(Modifier modifier2, float f, FloatRangeLike range, g74 callback, String str, boolean z, ComposeLambda4 composeLambda4, u74 trailing, Function0 noArgFunction, int i) {
        this.classId = 0;
        this.content = modifier2;
        this.weight = f;
        this.extra = range;
        this.slot = callback;
        this.label = str;
        this.enabled = z;
        this.style = composeLambda4;
        this.trailingBlock = trailing;
        this.prefix = noArgFunction;
        this.paramInt = i;
    }

    public ComponentWrapper(Modifier modifier, r74 content, r74 slot, ComposeLambda4 style, r74 label, r74 trailingBlock, boolean z, float f, ModifierHolder modifierHolder, int i) {
        this.classId = 1;
        this.content = modifier;
        this.extra = content;
        this.slot = slot;
        this.style = style;
        this.label = label;
        this.trailingBlock = trailingBlock;
        this.enabled = z;
        this.weight = f;
        this.prefix = modifierHolder;
        this.paramInt = i;
    }

    @Override
    public final Object invoke(Object composer, Object usedHashes) {
        switch (this.classId) {
            case 0:
                u74 u74Var = (u74) this.trailingBlock;
                Function0 noArgFunction = (Function0) this.prefix;
                // The Integer argument is only checked: a null throws NullPointerException from
                // getClass, and a non-Integer fails the cast.
                Composer valueChecker = (Composer) composer;
                ((Integer) usedHashes).getClass();
                // The stored int is passed with its lowest bit forced on, e.g. 4 becomes 5,
                // through ComposeUtilsKt.mixBits; the call's own result is not used and ypb.a is
                // returned.
                FilterSelectorComponentsKt.FilterRangeSelector(
                        this.content, this.weight, (FloatRangeLike) this.extra, (g74) this.slot,
                        (String) this.label, this.enabled, this.style, u74Var, noArgFunction, valueChecker,
                        ComposeUtilsKt.mixBits(this.paramInt | 1));
                return ypb.a;
            // Taken for classId 1 and any other value; here the slots hold r74 lambdas and a
            // ModifierHolder instead of the range-selector arguments.
            default:
                r74 function2 = (r74) this.extra;
                r74 function22 = (r74) this.slot;
                r74 function23 = (r74) this.label;
                r74 function24 = (r74) this.trailingBlock;
                ModifierHolder modifierHolder = (ModifierHolder) this.prefix;
                Composer valueChecker2 = (Composer) composer;
                ((Integer) usedHashes).getClass();
                SlotLayout.b(
                        this.content, function2, function22, this.style, function23, function24,
                        this.enabled, this.weight, modifierHolder, valueChecker2, ComposeUtilsKt.mixBits(this.paramInt | 1));
                return ypb.a;
        }
    }
}
