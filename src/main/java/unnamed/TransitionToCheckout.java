/*
 * Command handler error that wraps the checkout validation failure blocking the move to checkout.
 * Equality, hash and text come from that failure alone.
 */
package unnamed;

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionToCheckout implements SpecializedCommandHandlerError {

    public final CheckoutValidationFailure error;

    public TransitionToCheckout(CheckoutValidationFailure error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionToCheckout)) {
            return false;
        }
        TransitionToCheckout transition = (TransitionToCheckout) obj;
        if (!Intrinsics.areEqual(this.error, transition.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // error must be non-null for hashCode, while equals tolerates null through
        // Intrinsics.areEqual.
        return this.error.hashCode();
    }

    public final String toString() {
        return "TransitionToCheckout(error=" + this.error + ")";
    }
}
