/*
 * Boxes the row's text, callback and changed flags into one array with a kind tag of zero. invoke
 * switches on the tag, unboxes the values and forwards them with the composer the runtime passes
 * in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart block (the recompose scope's update lambda) of OrderComposablesKt.RefundAmountRow: calls it again with the same arguments. */
public final class RefundAmountLambda implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts OrderComposablesKt.RefundAmountRow. */
    public RefundAmountLambda(String str, Function0 function0, int i) {
        this.values = new Object[]{str, function0, i};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // Bit 1 is ORed into the stored flags so the restarted row runs instead of
                // skipping; the second invoke argument is ignored.
                OrderComposablesKt.RefundAmountRow((String) v[0], (Function0) v[1], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[2] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
