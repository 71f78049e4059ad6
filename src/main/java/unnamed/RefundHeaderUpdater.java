/*
 * Keeps refundHeader's back action, title and change flags from construction and replays them on
 * each restart with the composer supplied then.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import net.elrozo.refunds.RefundComposables;

/** Restart block (the recompose scope's update lambda) of RefundComposables.refundHeader: calls it again with the same arguments. */
public final class RefundHeaderUpdater implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundComposables.refundHeader. */
    public RefundHeaderUpdater(Function0 onBack, int title, int changed, byte kind) {
        this.values = new Object[]{onBack, title, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // OR-ing in bit 1 forces refundHeader to run rather than skip; the changed flags
                // passed to invoke are ignored.
                RefundComposables.refundHeader((Function0) v[0], (Integer) v[1], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[2] | 1));
                return Unit.INSTANCE;
            default:
                // Only kind 0 exists, so any other kind fails here at first restart, not at
                // construction.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
