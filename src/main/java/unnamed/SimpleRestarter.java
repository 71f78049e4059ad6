/*
 * Compose restart lambda for two refund headers. It stores the changed flags it was built with.
 * When the recompose scope invokes it, it calls the header chosen by kind again with those flags,
 * taking the composer from the first invoke argument and ignoring the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showInvoiceSummaryHeader, RefundScreenComponents.showPaymentsHeader: calls it again with the same arguments. */
public final class SimpleRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showInvoiceSummaryHeader (kind 6) or showPaymentsHeader (kind 5). */
    public SimpleRestarter(int changed, byte kind) {
        // Only the changed flags are captured, since neither header takes another argument.
        this.values = new Object[]{changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 6:
                // ORing in 1 sets the lowest changed bit, which Compose reads as a forced call,
                // before updateChangedFlags adjusts the rest.
                RefundScreenComponents.showInvoiceSummaryHeader((Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[0] | 1));
                return Unit.INSTANCE;
            case 5:
                RefundScreenComponents.showPaymentsHeader((Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[0] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
