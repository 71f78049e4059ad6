/*
 * Stores the five arguments of an OrderStatusFilter call so the composer can rerun it when its
 * scope is invalidated. invoke rebuilds that call from the stored array and the composer it is
 * handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Restart block (the recompose scope's update lambda) of OrderComposablesKt.OrderStatusFilter: calls it again with the same arguments. */
public final class OrderStatusFilterLambda2 implements Function2 {
    private final Object[] values;
    /**
     * Selects which call invoke makes. Only 2 is handled; any other value throws
     * NoWhenBranchMatchedException.
     */
    private final int kind;

    /** Restarts OrderComposablesKt.OrderStatusFilter. */
    public OrderStatusFilterLambda2(CompletedInvoice jn, List list, Function1 function1, Function1 function12, int i, byte kind) {
        this.values = new Object[]{jn, list, function1, function12, i};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 2:
                // The int stored boxed at construction is unboxed here. Its low bit is set before
                // updateChangedFlags adjusts the flags for the restart.
                OrderComposablesKt.OrderStatusFilter((CompletedInvoice) v[0], (List) v[1], (Function1) v[2], (Function1) v[3], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[4] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
