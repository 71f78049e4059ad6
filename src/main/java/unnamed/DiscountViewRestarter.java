/*
 * Keeps the arguments of one showInvoiceCartDiscountView call so that its recompose scope can run
 * it again. The constructor packs the discount total, discount id, name loader and changed flags
 * into an array, and invoke unpacks them along with the composer that Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showInvoiceCartDiscountView: calls it again with the same arguments. */
public final class DiscountViewRestarter implements Function2 {
    /**
     * Fixed order: total, id, loader, changed flags; invoke reads them by these indexes.
     */
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showInvoiceCartDiscountView. */
    public DiscountViewRestarter(com.ionspin.kotlin.bignum.decimal.BigDecimal discountTotal, Uuid discountId, Function2 loadDiscountName, int changed, byte kind) {
        this.values = new Object[]{discountTotal, discountId, loadDiscountName, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 10:
                // The saved changed flags get their lowest bit set before updateChangedFlags
                // recomputes them.
                RefundScreenComponents.showInvoiceCartDiscountView((com.ionspin.kotlin.bignum.decimal.BigDecimal) v[0], (Uuid) v[1], (Function2) v[2], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[3] | 1));
                return Unit.INSTANCE;
            // Any kind other than 10 throws.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
