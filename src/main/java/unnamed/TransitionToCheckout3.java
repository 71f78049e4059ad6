/*
 * Sealed state that carries a checkout validation failure. It has value semantics based only on
 * that failure, and its text form labels the failure as err.
 */
package unnamed;

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionToCheckout3 extends SealedState {
	public final CheckoutValidationFailure error;

	public TransitionToCheckout3(CheckoutValidationFailure error) {
		super(0);
		this.error = error;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TransitionToCheckout3)) {
			return false;
		}
		TransitionToCheckout3 other = (TransitionToCheckout3) o;

		// Intrinsics.areEqual compares null-safely. hashCode, however, calls a method on error, so
		// a null error fails there with a NullPointerException.
		if (!Intrinsics.areEqual(error, other.error)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return error.hashCode();
	}

	@Override
	public String toString() {
		return "TransitionToCheckout(err=" + error + ")";
	}
}
