/*
 * Acts as a one-argument function that writes its argument, or a value derived from it, into a
 * captured MutableState, with the behaviour chosen by a byte mode fixed at construction. Most
 * modes store the argument directly, or trim, round or toggle it first, and then return Unit. Mode
 * 15 instead reads a function from the state, applies it, and returns a Float. Modes not listed
 * throw IllegalArgumentException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ValueSetter implements Function1 {
    public final byte $mode;
    public final MutableState $this_setter;

    public ValueSetter(MutableState mutableState, byte b) {
        this.$mode = b;
        this.$this_setter = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$mode) {
            case 0:
                this.$this_setter.setValue(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 4:
                List list = (List) obj;
                MutableState mutableState = this.$this_setter;
                // Only this mode tolerates a null state, in which case it skips the write.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 5:
                this.$this_setter.setValue(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 6:
                // round both bounds to two decimal places
                FloatRange2 floatRange = (FloatRange2) obj;
                // Example: a start of 1.236 gives roundToInt(123.6) = 124, which becomes 1.24.
                this.$this_setter.setValue(new FloatRange2(kotlin.math.MathKt.roundToInt(floatRange.getStart() * 100.0f) / 100.0f, kotlin.math.MathKt.roundToInt(floatRange.getEnd() * 100.0f) / 100.0f));
                return Unit.INSTANCE;
            case 7:
                this.$this_setter.setValue(StringsKt.trim((String) obj).toString());
                return Unit.INSTANCE;
            case 8:
                ((Boolean) obj).booleanValue();
                // The argument is cast to Boolean, so a non-Boolean fails, but its value is
                // ignored and the stored flag is simply inverted.
                this.$this_setter.setValue(!((Boolean) this.$this_setter.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).booleanValue();
                InventoryPackageDetailsFragment.Companion companion = InventoryPackageDetailsFragment.Companion;
                this.$this_setter.setValue(!((Boolean) this.$this_setter.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 11:
                this.$this_setter.setValue((Choice) obj);
                return Unit.INSTANCE;
            case 12:
                this.$this_setter.setValue((String) obj);
                return Unit.INSTANCE;
            case 15:
                // The state must hold a function from Float to a Number, and that function's
                // result is returned as a Float instead of Unit.
                return Float.valueOf(((Number) ((Function1) this.$this_setter.getValue()).invoke((Float) obj)).floatValue());
            default:
                // The other modes stand in ValueSetterUnbuiltCases and ValueSetterLibraryCases.
                throw new IllegalArgumentException("ValueSetter mode " + this.$mode);
        }
    }
}
