package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showCustomerAccountBalance, RefundScreenComponents.showTotalView: calls it again with the same arguments. */
public final class DecimalValueRender implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showCustomerAccountBalance. */
    public DecimalValueRender(Money balance, int changed, byte kind) {
        this.values = new Object[]{balance, changed};
        this.kind = kind;
    }

    /** Restarts RefundScreenComponents.showTotalView. */
    public DecimalValueRender(Money total, int changed, byte kind) {
        this.values = new Object[]{total, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 1:
                RefundScreenComponents.showCustomerAccountBalance((Money) v[0], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[1] | 1));
                return Unit.INSTANCE;
            case 0:
                RefundScreenComponents.showTotalView((Money) v[0], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[1] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
