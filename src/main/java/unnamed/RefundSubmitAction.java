package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The refund panel's refund button (RefundPanelLambda case 0): hands the selected lines (the
 * RefundLineItems the item list keeps) to the panel's onRefund, as they stand at the click.
 */
public final class RefundSubmitAction implements Function0 {
    public final Function1 onRefund;
    public final SnapshotStateList selectedLines;

    public RefundSubmitAction(Function1 onRefund, SnapshotStateList selectedLines) {
        this.onRefund = onRefund;
        this.selectedLines = selectedLines;
    }

    @Override
    public final Object invoke() {
        onRefund.invoke(selectedLines.toList());
        return Unit.INSTANCE;
    }
}
