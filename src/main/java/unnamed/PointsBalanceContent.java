/*
 * Re-runs the points-balance composable when Compose restarts its scope, reusing the balance and
 * change flags captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SpringbigLoyaltyDialogs.SpringbigPointsBalance: the same balance, the caller's flags with bit 0 set. */
public final class PointsBalanceContent implements Function2<Composer, Integer, Unit> {
    private final long pointsBalance;
    /**
     * The change-flag bitmask of the original call, kept so the restart passes the same argument
     * state.
     */
    private final int changed;

    public PointsBalanceContent(long pointsBalance, int changed) {
        this.pointsBalance = pointsBalance;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The incoming flags argument is ignored; only the captured flags are passed on.
        SpringbigLoyaltyDialogs.SpringbigPointsBalance(pointsBalance, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
