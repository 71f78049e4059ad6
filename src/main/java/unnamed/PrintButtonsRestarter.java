/*
 * Stores the arguments of one showPrintReceiptButtons call so the Compose runtime can run it
 * again. The constructor boxes the two callbacks, the three flags and the changed mask into an
 * array. invoke unpacks them in the same order and passes on the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showPrintReceiptButtons: calls it again with the same arguments. */
public final class PrintButtonsRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showPrintReceiptButtons. */
    public PrintButtonsRestarter(Function0 onReprintCovaPay, Function0 onPrint, boolean isPrinting, boolean canPrint, boolean showCovaPay, int changed) {
        // invoke reads these back by position, so index 0 to 5 must stay onReprintCovaPay,
        // onPrint, the three booleans and the changed mask.
        this.values = new Object[]{onReprintCovaPay, onPrint, isPrinting, canPrint, showCovaPay, changed};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // The stored mask gets its lowest bit set before updateChangedFlags. The second
                // argument of invoke is never read.
                RefundScreenComponents.showPrintReceiptButtons((Function0) v[0], (Function0) v[1], (Boolean) v[2], (Boolean) v[3], (Boolean) v[4], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[5] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
