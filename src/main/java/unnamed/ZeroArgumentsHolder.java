/*
 * Re-runs a composable when Compose restarts its recompose scope: the arguments saved at
 * construction are passed back with the new composer, and kind picks which composable is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showThankYouSection: calls it again with the same arguments. */
public final class ZeroArgumentsHolder implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showThankYouSection. */
    public ZeroArgumentsHolder(Function1 loadBalance, boolean showBalance, int changed, byte kind) {
        // The boolean and int are boxed into one array, and invoke casts them back to Boolean and
        // Integer when it unboxes them.
        this.values = new Object[]{loadBalance, showBalance, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 2:
                // The low bit is set on the saved changed flags before updateChangedFlags adjusts
                // them; a saved value of 4 goes in as 5.
                RefundScreenComponents.showThankYouSection((Function1) v[0], (Boolean) v[1], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[2] | 1));
                return Unit.INSTANCE;
            // Any kind other than 2 throws, so a holder built with another kind fails on its first
            // restart.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
