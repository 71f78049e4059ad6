/*
 * Re-runs OrderDetailsKt.DeliveryAddressBlock when Compose restarts its recompose scope. The
 * constructor packs the block's four arguments and the caller's changed flags into values. invoke
 * unpacks them by index and passes the composer it is handed. Only kind 0 is ever set, so the
 * default branch is never reached.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.elrozo.orders.orderDetails.OrderDetailsKt;

/** Restart block (the recompose scope's update lambda) of OrderDetailsKt.DeliveryAddressBlock: calls it again with the same arguments. */
public final class DeliveryAddressRestart implements Function2 {
    /**
     * Holds the arguments in DeliveryAddressBlock's parameter order, with the changed flags last
     * at index 4.
     */
    private final Object[] values;
    private final int kind;

    /** Restarts OrderDetailsKt.DeliveryAddressBlock. */
    public DeliveryAddressRestart(AddressData addressData, String contactLine, String notes, boolean showDeliverToLabel, int changed) {
        this.values = new Object[]{addressData, contactLine, notes, showDeliverToLabel, changed};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // Setting the lowest changed bit with `| 1` forces the block to recompose.
                // invoke's own second argument is not used.
                OrderDetailsKt.DeliveryAddressBlock((AddressData) v[0], (String) v[1], (String) v[2], (Boolean) v[3], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[4] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
