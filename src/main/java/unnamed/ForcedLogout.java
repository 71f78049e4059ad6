package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checkout result that carries the context of a forced logout. Equality and hash depend only on
 * that context.
 */
public final class ForcedLogout extends com.dorlelia.pos.checkout.CheckoutResult {

    public final ForcedLogoutContext context;

    public ForcedLogout(ForcedLogoutContext forcedLogoutContext) {
        super(0);
        this.context = forcedLogoutContext;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ForcedLogout)) {
                return false;
            }
            ForcedLogout forcedLogout = (ForcedLogout) obj;
            if (!Intrinsics.areEqual(this.context, forcedLogout.context)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.context.hashCode();
    }

    public final String toString() {
        return "ForcedLogout(context=" + this.context + ")";
    }
}
