/*
 * Redraws the refund's transaction-complete view: the two console flags, the open-console callback
 * and the changed flags are stored when the object is built, and invoke calls
 * showTransactionCompleteView with them and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showTransactionCompleteView: calls it again with the same arguments. */
public final class TransactionCompleteRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showTransactionCompleteView. */
    public TransactionCompleteRestarter(boolean consoleEnabled, boolean consoleActive, Function0 onOpenConsole, int changed, byte kind) {
        // Stored by position (0 and 1 the flags, 2 the callback, 3 the changed bits), which is the
        // order invoke reads them back in.
        this.values = new Object[]{consoleEnabled, consoleActive, onOpenConsole, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 3:
                // The changed bits given to invoke are ignored. The stored ones get their lowest
                // bit set before updateChangedFlags.
                RefundScreenComponents.showTransactionCompleteView(RecomposeScopeImplKt.updateChangedFlags((Integer) v[3] | 1), (Composer) composer, (Function0) v[2], (Boolean) v[0], (Boolean) v[1]);
                return Unit.INSTANCE;
            // Kind 3 is the only one handled; any other kind throws when invoked.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
