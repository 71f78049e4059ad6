/*
 * Keeps the arguments of one showAddToSaleAndNewSaleButtons call and replays that call on each
 * invoke, with the composer that invoke receives. The changed value passed to invoke is ignored,
 * and the stored one is used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showAddToSaleAndNewSaleButtons: calls it again with the same arguments. */
public final class SaleButtonsRestarter implements Function2 {
    /**
     * Held in call order with the changed flags last, and the casts in invoke depend on that
     * order.
     */
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showAddToSaleAndNewSaleButtons. */
    public SaleButtonsRestarter(boolean showAddToSale, Function0 onAddToSale, Function0 onNewSale, int changed) {
        this.values = new Object[]{showAddToSale, onAddToSale, onNewSale, changed};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // ORs 1 into the stored flags before updateChangedFlags adjusts them for the
                // restarted call.
                RefundScreenComponents.showAddToSaleAndNewSaleButtons((Boolean) v[0], (Function0) v[1], (Function0) v[2], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[3] | 1));
                return Unit.INSTANCE;
            // The only constructor sets kind to 0, so this branch is not reached.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
