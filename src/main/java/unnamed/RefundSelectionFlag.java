package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The refund panel's selection callback (RefundPanelLambda case 0): the item list reports whether
 * the refund can go ahead (OrderComposablesKt.notifyIfAllClear's Boolean) and the panel keeps it
 * in its state, which enables the refund button.
 */
public final class RefundSelectionFlag implements Function1 {
    public final MutableState hasSelection;

    public RefundSelectionFlag(MutableState hasSelection) {
        this.hasSelection = hasSelection;
    }

    @Override
    public final Object invoke(Object value) {
        hasSelection.setValue((Boolean) value);
        return Unit.INSTANCE;
    }
}
