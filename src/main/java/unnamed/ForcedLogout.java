package unnamed;

import com.dorlelia.pos.checkout.CheckoutResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checkout result that ends the session: a token refresh failed for good before an integrated
 * payment. The context says where and why, for the logout that follows. Equality depends only on
 * that context.
 */
public final class ForcedLogout extends CheckoutResult {
    public final ForcedLogoutContext context;

    public ForcedLogout(ForcedLogoutContext context) {
        super(0);
        this.context = context;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof ForcedLogout)) { return false; }
        return Intrinsics.areEqual(this.context, ((ForcedLogout) other).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final String toString() {
        return "ForcedLogout(context=" + this.context + ")";
    }
}
