// Unbuilt cases moved whole and unchanged out of ValueSetter. No line of the tree constructs ValueSetter with these modes
// (grep "new ValueSetter(": FilterSelectorComponentsKt 6, OrderListContent 11 and 12), and their bodies call what exists nowhere: 1, 2, 10
// and 14 (Measurement, Duration over Conversions.toPackedLong), 13 (BigDecimalKt, Conversions.toDecimal). This file stays out of the build.
// Also mode 3 (an invented Pair with useSecond/first/second, not kotlin.Pair; exists nowhere).
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;
import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The moved cases, as they stood in ValueSetter's switch. */
final class ValueSetterUnbuiltCases {
    static Object invoke(byte mode, MutableState setter, Object obj) {
        switch (kind) {
// from ValueSetter (line 30)
            case 1:
                this.$this_setter.setValue((Measurement) obj);
                return Unit.INSTANCE;
            case 2:
                this.$this_setter.setValue((Measurement) obj);
                return Unit.INSTANCE;
// from ValueSetter (line 73)
            case 10:
                this.$this_setter.setValue(new Duration(Conversions.toPackedLong(((Measurement) obj).getSize())));
                return Unit.INSTANCE;
// from ValueSetter (line 82)
            case 13:
                int intValue = (Integer) obj;
                // Appends a digit as the last decimal place: new = old * 10 + digit / 100.
                // Example: 0.05 then 3 gives 0.5 + 0.03 = 0.53.
                this.$this_setter.setValue(((BigDecimal) this.$this_setter.getValue()).multiply(BigDecimalKt.toJavaBigDecimal(Conversions.toDecimal(10))).add(BigDecimalKt.toJavaBigDecimal(Conversions.toDecimal(intValue)).divide(BigDecimalKt.toJavaBigDecimal(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromDouble(null, 100.0)))));
                return Unit.INSTANCE;
            case 14:
                this.$this_setter.setValue((Measurement) obj);
                return Unit.INSTANCE;
// from ValueSetter (line 31)
            case 3:
                Pair pair2 = (Pair) obj;
                // Stores second when useSecond is set, otherwise first.
                this.$this_setter.setValue(pair2.useSecond ? pair2.second : pair2.first);
                return Unit.INSTANCE;
        }
        return null;
    }
}
