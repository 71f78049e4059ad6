package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showPaymentRow: calls it again with the same arguments. */
public final class PaymentRowRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showPaymentRow. */
    public PaymentRowRestarter(RefundOptionUi option, Function1 onSelected, Function1 onClick, boolean isSelected, Money refundAmount, int changed) {
        this.values = new Object[]{option, onSelected, onClick, isSelected, refundAmount, changed};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                RefundScreenComponents.showPaymentRow((RefundOptionUi) v[0], (Function1) v[1], (Function1) v[2], (Boolean) v[3], (Money) v[4], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[5] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
