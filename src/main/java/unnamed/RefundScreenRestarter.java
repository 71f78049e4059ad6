/*
 * Re-runs RefundScreenComponents.showRefundScreen with the 21 arguments and three changed-flag
 * words it captured at construction, whenever Compose calls invoke with a composer to restart that
 * scope. The constructor boxes every argument into one array in parameter order, and invoke casts
 * each slot back by its index, so both orders must stay in step when the composable's parameters
 * change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showRefundScreen: calls it again with the same arguments. */
public final class RefundScreenRestarter implements Function2 {
    /**
     * Slots 0 to 20 hold the composable's parameters, with primitives boxed, and slots 21 to 23
     * hold its three changed-flag words.
     */
    private final Object[] values;
    /**
     * Picks the branch in invoke; the only constructor sets it to 0.
     */
    private final int kind;

    /** Restarts RefundScreenComponents.showRefundScreen. */
    public RefundScreenRestarter(Modifier modifier, int step, RefundInvoice invoice, boolean canPrint, boolean isPrinting, boolean showCovaPay, Function0 resultLauncher, Function1 onAction, boolean showAddToSale, Function0 onAddToSale, Function0 onNewSale, boolean sendingEmail, boolean emailEnabled, String email, Function1 onEmailChange, Function0 onSaleCoupon, boolean showThankYou, Function0 onPrint, Function0 onReprint, Function0 onBack, boolean showBack, int changed, int changed1, int changed2) {
        this.values = new Object[]{modifier, step, invoice, canPrint, isPrinting, showCovaPay, resultLauncher, onAction, showAddToSale, onAddToSale, onNewSale, sendingEmail, emailEnabled, email, onEmailChange, onSaleCoupon, showThankYou, onPrint, onReprint, onBack, showBack, changed, changed1, changed2};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // Only the first flag word gets bit 0 set, which Compose reads as forcing the call
                // to run again; each word passes through updateChangedFlags first.
                RefundScreenComponents.showRefundScreen((Modifier) v[0], (Integer) v[1], (RefundInvoice) v[2], (Boolean) v[3], (Boolean) v[4], (Boolean) v[5], (Function0) v[6], (Function1) v[7], (Boolean) v[8], (Function0) v[9], (Function0) v[10], (Boolean) v[11], (Boolean) v[12], (String) v[13], (Function1) v[14], (Function0) v[15], (Boolean) v[16], (Function0) v[17], (Function0) v[18], (Function0) v[19], (Boolean) v[20], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[21] | 1), RecomposeScopeImplKt.updateChangedFlags((Integer) v[22]), RecomposeScopeImplKt.updateChangedFlags((Integer) v[23]));
                return Unit.INSTANCE;
            default:
                // Reached only if kind held something other than 0, which the constructor never
                // sets.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
