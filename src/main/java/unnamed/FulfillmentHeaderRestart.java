/*
 * Keeps the four arguments and changed mask of one FulfillmentHeader call, so that Compose can
 * rerun it with a fresh composer; invoke accepts only kind 8.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.time.Instant;
import net.elrozo.orders.orderDetails.OrderDetailsKt;

/** Restart block (the recompose scope's update lambda) of OrderDetailsKt.FulfillmentHeader: calls it again with the same arguments. */
public final class FulfillmentHeaderRestart implements Function2 {
    /**
     * Holds the arguments in call order, with the boxed changed mask last, at index 4.
     */
    private final Object[] values;
    private final int kind;

    /** Restarts OrderDetailsKt.FulfillmentHeader. */
    public FulfillmentHeaderRestart(Variant3 fulfillmentMethod, String createdBy, Instant createdAt, String title, int changed, byte kind) {
        this.values = new Object[]{fulfillmentMethod, createdBy, createdAt, title, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 8:
                // The saved mask, with bit 1 set to force the rerun, goes through
                // updateChangedFlags; the changed argument of invoke is not read.
                OrderDetailsKt.FulfillmentHeader((Variant3) v[0], (String) v[1], (Instant) v[2], (String) v[3], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[4] | 1));
                return Unit.INSTANCE;
            // Any kind other than 8 throws NoWhenBranchMatchedException.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
