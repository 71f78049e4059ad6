package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showPaymentValueText: calls it again with the same arguments. */
public final class PaymentValueRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showPaymentValueText. */
    public PaymentValueRestarter(Modifier modifier, TextStyle textStyle, Money value, int changed, int defaults) {
        this.values = new Object[]{modifier, textStyle, value, changed, defaults};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                RefundScreenComponents.showPaymentValueText((Modifier) v[0], (TextStyle) v[1], (Money) v[2], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[3] | 1), (Integer) v[4]);
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
