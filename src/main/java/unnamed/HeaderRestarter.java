/*
 * Holds the arguments of one showPaymentMethodHeader call, so Compose can rerun that call when its
 * scope is invalidated; invoke replays them with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showPaymentMethodHeader: calls it again with the same arguments. */
public final class HeaderRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showPaymentMethodHeader. */
    public HeaderRestarter(Function0 onBack, boolean showBack, int changed) {
        // Boxed in call order; invoke reads them back by index: 0 is onBack, 1 is showBack, 2 is
        // the changed flags.
        this.values = new Object[]{onBack, showBack, changed};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // The second invoke argument is ignored. The saved flags get bit 1 set (6 becomes
                // 7), go through updateChangedFlags, and are passed first, ahead of the composer.
                RefundScreenComponents.showPaymentMethodHeader(RecomposeScopeImplKt.updateChangedFlags((Integer) v[2] | 1), (Composer) composer, (Function0) v[0], (Boolean) v[1]);
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
