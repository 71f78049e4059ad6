/*
 * Boxes the composable's ten parameters and its changed flags into one array, which invoke unboxes
 * by position to call RefundScreenComponents.showReceiptActions again with the Composer it is
 * handed. The only constructor sets kind to 0, so invoke always takes its single case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showReceiptActions: calls it again with the same arguments. */
public final class ReceiptActionsRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showReceiptActions. */
    public ReceiptActionsRestarter(boolean canPrint, Function0 onSendReceipt, Function0 onPrint, boolean isPrinting, boolean showCovaPay, boolean sendingEmail, String email, Function1 onEmailChanged, Function0 onSendEmailReceipt, boolean emailEnabled, int changed) {
        // Positions 0 to 10 are read back by index in invoke, so a parameter added or moved here
        // must move there too.
        this.values = new Object[]{canPrint, onSendReceipt, onPrint, isPrinting, showCovaPay, sendingEmail, email, onEmailChanged, onSendEmailReceipt, emailEnabled, changed};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // The changed argument of invoke goes unused; the stored flags with the low bit
                // set (4 becomes 5) pass through updateChangedFlags.
                RefundScreenComponents.showReceiptActions((Boolean) v[0], (Function0) v[1], (Function0) v[2], (Boolean) v[3], (Boolean) v[4], (Boolean) v[5], (String) v[6], (Function1) v[7], (Function0) v[8], (Boolean) v[9], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[10] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
