package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Routes each argument into $this_setter by $mode. Every mode returns Unit except 15, and any mode
 * above 16 falls to the default branch.
 */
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
            case 1:
                this.$this_setter.setValue((Measurement) obj);
                return Unit.INSTANCE;
            case 2:
                this.$this_setter.setValue((Measurement) obj);
                return Unit.INSTANCE;
            case 3:
                Pair pair2 = (Pair) obj;
                // Stores second when useSecond is set, otherwise first.
                this.$this_setter.setValue(pair2.useSecond ? pair2.second : pair2.first);
                return Unit.INSTANCE;
            case 4:
                List list = (List) obj;
                MutableState mutableState = this.$this_setter;
                // Only this mode allows a null state; the list is then dropped.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 5:
                this.$this_setter.setValue(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 6:
                // round both bounds to two decimal places
                FloatRange floatRange = (FloatRange) obj;
                // Example: 1.236 becomes 123.6, rounds to 124, then 1.24.
                this.$this_setter.setValue(new FloatRange(MathUtils.roundToInt(floatRange.start * 100.0f) / 100.0f, MathUtils.roundToInt(floatRange.end * 100.0f) / 100.0f));
                return Unit.INSTANCE;
            case 7:
                // Surrounding whitespace is removed before storing.
                this.$this_setter.setValue(StringsKt.trim((String) obj).toString());
                return Unit.INSTANCE;
            case 8:
                ((Boolean) obj).booleanValue();
                // The argument is only cast to Boolean, and a non-Boolean throws. The stored flag
                // flips whatever the argument's value.
                this.$this_setter.setValue(!((Boolean) this.$this_setter.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).booleanValue();
                InventoryPackageDetailsFragment.Companion companion = InventoryPackageDetailsFragment.Companion;
                this.$this_setter.setValue(!((Boolean) this.$this_setter.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 10:
                this.$this_setter.setValue(new Duration(Conversions.toPackedLong(((Measurement) obj).getSize())));
                return Unit.INSTANCE;
            case 11:
                this.$this_setter.setValue((StoredValue) obj);
                return Unit.INSTANCE;
            case 12:
                this.$this_setter.setValue((String) obj);
                return Unit.INSTANCE;
            case 13:
                int intValue = (Integer) obj;
                // Appends a digit as the last decimal place: new = old * 10 + digit / 100.
                // Example: 0.05 then 3 gives 0.5 + 0.03 = 0.53.
                this.$this_setter.setValue(((BigDecimal) this.$this_setter.getValue()).multiply(BigDecimalKt.toJavaBigDecimal(Conversions.toDecimal(10))).add(BigDecimalKt.toJavaBigDecimal(Conversions.toDecimal(intValue)).divide(BigDecimalKt.toJavaBigDecimal(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromDouble(null, 100.0)))));
                return Unit.INSTANCE;
            case 14:
                this.$this_setter.setValue((Measurement) obj);
                return Unit.INSTANCE;
            case 15:
                // Applies the stored function to the float and returns its result as a Float.
                return Float.valueOf(((Number) ((Function1) this.$this_setter.getValue()).invoke((Float) obj)).floatValue());
            case 16:
                DrawScope drawScope = (DrawScope) obj;
                long j = ((Color2) this.$this_setter.getValue()).value;
                float floatValue = drawScope.toPx(androidx.compose.material.l.a_4);
                float floatValue2 = drawScope.toPx(androidx.compose.material.l.b);
                // Each end is inset by half the stroke width, so round caps stay within
                // 0..floatValue.
                float b = floatValue2 / 2.0f;
                // start and end points are packed as (x bits << 32) | y bits
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                long start = (((long) Float.floatToRawIntBits(b)) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
                OffsetLikeCompanion companion2 = OffsetLike.Companion;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                long end = (((long) Float.floatToRawIntBits(floatValue - b)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
                DrawScopeExtensions.drawLine(drawScope, j, start, end, floatValue2, LineCap.useRound ? 1 : 0, null, 480);
                return Unit.INSTANCE;
            default:
                ((Function1) this.$this_setter.getValue()).invoke((OffsetLike) obj);
                return Unit.INSTANCE;
        }
    }
}
