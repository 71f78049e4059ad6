package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showSubtotalRow: calls it again with the same arguments. */
public final class SubtotalRowRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showSubtotalRow. */
    public SubtotalRowRestarter(String title, Money value, String valueTagArg, String titleTagArg, String rowTagArg, int changed, int defaults) {
        this.values = new Object[]{title, value, valueTagArg, titleTagArg, rowTagArg, changed, defaults};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                RefundScreenComponents.showSubtotalRow((String) v[0], (Money) v[1], (String) v[2], (String) v[3], (String) v[4], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[5] | 1), (Integer) v[6]);
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
