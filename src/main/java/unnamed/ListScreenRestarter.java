/*
 * Packs the arguments of one of two refund-screen composables into an array and replays the call
 * when Compose restarts that scope. Each constructor fixes the order of the slots and sets kind,
 * and invoke reads the slots back by the same positions and casts each one, so the two must stay
 * in step. The caller's changed flags get bit 0 set before they pass through updateChangedFlags.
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
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showCheckoutCartColumn, RefundScreenComponents.showRefundSummary: calls it again with the same arguments. */
public final class ListScreenRestarter implements Function2 {
    /**
     * Slots 0–7 hold the composable's parameters in call order, and slot 8 holds the caller's
     * changed flags boxed as an Integer; the boolean sits boxed as a Boolean.
     */
    private final Object[] values;
    /**
     * 0 selects showRefundSummary and 1 selects showCheckoutCartColumn; only the constructors set
     * it.
     */
    private final int kind;

    /** Restarts RefundScreenComponents.showRefundSummary. */
    public ListScreenRestarter(Modifier modifier, RefundCalculation refundCalculation, Function1 loadPayments, List selectedPayments, boolean showBack, Function0 onBack, Function1 onPaymentSelected, Function1 onPaymentAmountChanged, int changed) {
        this.values = new Object[]{modifier, refundCalculation, loadPayments, selectedPayments, showBack, onBack, onPaymentSelected, onPaymentAmountChanged, changed};
        this.kind = 0;
    }

    /** Restarts RefundScreenComponents.showCheckoutCartColumn. */
    public ListScreenRestarter(Modifier modifier, CompletedInvoice completedInvoice, RefundCalculation refundCalculation, List lines, boolean showControls, Function1 onItemClick, Function1 onItemChange, Function2 loadDiscountName, int changed) {
        this.values = new Object[]{modifier, completedInvoice, refundCalculation, lines, showControls, onItemClick, onItemChange, loadDiscountName, changed};
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        // Neither constructor yields a kind other than 0 or 1, so the default branch throws only
        // if that rule is broken.
        switch (kind) {
            case 0:
                // (Boolean) v[4] unboxes to the boolean parameter; for changed 6, 6 | 1 gives 7
                // before updateChangedFlags.
                RefundScreenComponents.showRefundSummary((Modifier) v[0], (RefundCalculation) v[1], (Function1) v[2], (List) v[3], (Boolean) v[4], (Function0) v[5], (Function1) v[6], (Function1) v[7], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[8] | 1));
                return Unit.INSTANCE;
            case 1:
                // Same replay as case 0, except that slot 1 is the invoice and slot 7 is a
                // Function2.
                RefundScreenComponents.showCheckoutCartColumn((Modifier) v[0], (CompletedInvoice) v[1], (RefundCalculation) v[2], (List) v[3], (Boolean) v[4], (Function1) v[5], (Function1) v[6], (Function2) v[7], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[8] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
