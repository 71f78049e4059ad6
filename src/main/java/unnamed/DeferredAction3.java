package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The quantity field's change handler: keeps the typed text and, when it reads as a number, hands
 * it on as the new quantity (the field shows an error for values out of range).
 */
public final class DeferredAction3 implements Function1 {
    public final MutableState textState;
    public final Function1 onQuantityChange;

    public DeferredAction3(MutableState textState, Function1 onQuantityChange) {
        this.textState = textState;
        this.onQuantityChange = onQuantityChange;
    }

    @Override
    public final Object invoke(Object text) {
        String value = (String) text;
        textState.setValue(value);
        com.ionspin.kotlin.bignum.decimal.BigDecimal parsed = OrderComposablesKt.parseDecimalOrNull(value);
        if (parsed != null) {
            onQuantityChange.invoke(new Quantity(parsed));
        }
        return Unit.INSTANCE;
    }
}
