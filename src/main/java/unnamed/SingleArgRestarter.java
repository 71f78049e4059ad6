/*
 * Compose restart lambda for two refund rows that each take one model argument. The constructor
 * overload used fixes the model's type alongside the captured changed flags. invoke casts them
 * back and calls the composable matching kind, and an unknown kind throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.elrozo.refunds.RefundScreenComponents;

/** Restart block (the recompose scope's update lambda) of RefundScreenComponents.showCustomerView, RefundScreenComponents.showLoyaltyRewardRow: calls it again with the same arguments. */
public final class SingleArgRestarter implements Function2 {
    private final Object[] values;
    private final int kind;

    /** Restarts RefundScreenComponents.showCustomerView. */
    public SingleArgRestarter(Customer3 customerInfo, int changed, byte kind) {
        // values[0] holds the model and values[1] the flags; invoke relies on this order for both
        // overloads.
        this.values = new Object[]{customerInfo, changed};
        this.kind = kind;
    }

    /** Restarts RefundScreenComponents.showLoyaltyRewardRow. */
    public SingleArgRestarter(AppliedDiscount loyaltyRewardLine, int changed, byte kind) {
        this.values = new Object[]{loyaltyRewardLine, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        // The kind must agree with the constructor used: kind 2 expects a customer and kind 1 a
        // reward line, otherwise the cast in that branch throws ClassCastException.
        switch (kind) {
            case 2:
                // ORing 1 into the stored flags marks the restarted call as forced before
                // updateChangedFlags adjusts them.
                RefundScreenComponents.showCustomerView((Customer3) v[0], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[1] | 1));
                return Unit.INSTANCE;
            case 1:
                RefundScreenComponents.showLoyaltyRewardRow((AppliedDiscount) v[0], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[1] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
