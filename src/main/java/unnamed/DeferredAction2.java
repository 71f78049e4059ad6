/*
 * Runs one of three no-argument actions on a shared MutableState and reports to the onCommitted
 * callback, the action being picked by a byte mode fixed at construction. Mode 0 steps a decimal
 * text down by one, floored at zero. Mode 1 forwards a stored range. Any other mode fires the
 * callback only when the stored flag is true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
    public final byte $mode;
    public final Function1 $onCommitted;
    public final MutableState $this_deferred;

    public DeferredAction2(byte b, Function1 function1, MutableState mutableState) {
        this.$mode = b;
        this.$onCommitted = function1;
        this.$this_deferred = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                String value = (String) this.$this_deferred.getValue();
                com.ionspin.kotlin.bignum.decimal.BigDecimal parsed = OrderComposablesKt.parseDecimalOrNull(value);
                // A null parse result counts as zero, so the step below ends at zero rather than
                // failing.
                if (parsed == null) {
                    parsed = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                }
                // Example: "2.5" becomes 1.5, while "0.4" gives -0.6, which coerceAtLeast lifts to
                // 0.
                com.ionspin.kotlin.bignum.decimal.BigDecimal bigDecimal = kotlin.ranges.RangesKt.coerceAtLeast(parsed.subtract(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE()), com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO());
                this.$this_deferred.setValue(DecimalConverter.toJavaBigDecimal(bigDecimal).toPlainString());
                this.$onCommitted.invoke(new Quantity(bigDecimal));
                return Unit.INSTANCE;
            case 1:
                this.$onCommitted.invoke((kotlin.ranges.ClosedFloatingPointRange) this.$this_deferred.getValue());
                return Unit.INSTANCE;
            default:
                if (((Boolean) this.$this_deferred.getValue()).booleanValue()) {
                    this.$onCommitted.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
