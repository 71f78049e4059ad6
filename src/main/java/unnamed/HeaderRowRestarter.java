/*
 * Keeps the changed flags of one RefundHeaderRow call, so Compose can rerun that call with a fresh
 * composer when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block (the recompose scope's update lambda) of OrderComposablesKt.RefundHeaderRow: calls it again with the same arguments. */
public final class HeaderRowRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts OrderComposablesKt.RefundHeaderRow. */
    public HeaderRowRestarter(int i, byte kind) {
        this.values = new Object[]{i};
        // The caller picks the kind, but only 0 has a branch; any other value makes invoke throw.
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // The saved flags get bit 1 set (0 becomes 1) before updateChangedFlags.
                OrderComposablesKt.RefundHeaderRow((Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[0] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
