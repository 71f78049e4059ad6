package com.dorlelia.pos.checkout.rhs

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigRemovalFailure

// Drops the failure details so that only Unit is left as the error value.
object UnitResultHandler: Function1<SpringbigRemovalFailure, Unit> {
	/**
	 * Discards every failure detail, so all removal failures map to the same Unit error.
	 */
	override fun invoke(failure: SpringbigRemovalFailure) {
	}
}
