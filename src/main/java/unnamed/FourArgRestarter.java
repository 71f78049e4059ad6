/*
 * Holds the arguments of one composable call so that Compose can run it again when its scope is
 * invalidated. Each constructor packs four call arguments plus the caller's changed mask into
 * values. invoke picks the target by kind (6 for the invoice line, 3 for the payment row), passes
 * on the composer it receives, and rebuilds the flags from the saved mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.math.BigDecimal;
import kotlin.jvm.functions.Function1;
import net.elrozo.domain.completedInvoice.model.PricingScheme;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showInvoiceLineView, RefundScreenComponents.showPaymentAmountRow: calls it again with the same arguments. */
public final class FourArgRestarter implements Function2 {
    /**
     * Holds the four arguments in call order, then the boxed changed mask at index 4; only kind
     * records which constructor filled it.
     */
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showInvoiceLineView. */
    public FourArgRestarter(RefundCalculationLine lineItemRow, LineItem2 lineItem2, PricingScheme pricingScheme, Function2 loadDiscountName, int changed, byte kind) {
        this.values = new Object[]{lineItemRow, lineItem2, pricingScheme, loadDiscountName, changed};
        this.kind = kind;
    }

    /** Restarts RefundScreenComponents.showPaymentAmountRow. */
    public FourArgRestarter(OriginalPayment payment, Function1 onPaymentToAllocateClicked, BigDecimal amountToAllocate, Function1 onChange, int changed, byte kind) {
        this.values = new Object[]{payment, onPaymentToAllocateClicked, amountToAllocate, onChange, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        // kind must match the constructor that was used: kind 6 with payment values, for example,
        // would fail the casts with ClassCastException.
        switch (kind) {
            case 6:
                // OR-ing 1 sets the force bit before updateChangedFlags adapts the saved mask for
                // the rerun; the mask comes from values, not from the changed argument of invoke.
                RefundScreenComponents.showInvoiceLineView((RefundCalculationLine) v[0], (LineItem2) v[1], (PricingScheme) v[2], (Function2) v[3], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[4] | 1));
                return Unit.INSTANCE;
            case 3:
                RefundScreenComponents.showPaymentAmountRow((OriginalPayment) v[0], (Function1) v[1], (BigDecimal) v[2], (Function1) v[3], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[4] | 1));
                return Unit.INSTANCE;
            // A kind other than 6 or 3 has no target.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
