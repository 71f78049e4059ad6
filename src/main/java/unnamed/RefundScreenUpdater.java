/*
 * Re-runs RefundComposables.refundScreen with the eight arguments and the one changed-flag word it
 * captured at construction, whenever Compose restarts that scope with a composer. The arguments
 * sit in one array in parameter order and are cast back by index in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.elrozo.refunds.RefundComposables;

/** Restart block (the recompose scope's update lambda) of RefundComposables.refundScreen: calls it again with the same arguments. */
public final class RefundScreenUpdater implements Function2 {
    /**
     * Slots 0 to 7 hold the parameters, and slot 8 holds the boxed changed word.
     */
    private final Object[] values;
    private final int kind;

    /** Restarts RefundComposables.refundScreen. */
    public RefundScreenUpdater(Modifier modifier, RefundCalculation calculation, OriginalPayment originalPayment, List items, Function1 onLineSelected, List selectedLines, Function1 onRemoveSelectedLine, Function0 onBack, int changed) {
        this.values = new Object[]{modifier, calculation, originalPayment, items, onLineSelected, selectedLines, onRemoveSelectedLine, onBack, changed};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // Setting bit 0 on the changed word forces the restarted call to run.
                RefundComposables.refundScreen((Modifier) v[0], (RefundCalculation) v[1], (OriginalPayment) v[2], (List) v[3], (Function1) v[4], (List) v[5], (Function1) v[6], (Function0) v[7], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[8] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
