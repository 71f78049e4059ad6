package com.dorlelia.pos.checkout.rhs

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigRemovalFailure
import net.elrozo.domain.covaresult.CovaResult

/**
 * The reward removal's result with its failure dropped to Unit through [handler] (the removal
 * handler answers its errors untyped; a Springbig removal failure goes through the handler, any
 * other error becomes Unit the same way).
 */
internal fun <V> CovaResult<V, Any?>.mapError(handler: UnitResultHandler): CovaResult<V, Unit> =
    when (this) {
        is CovaResult.Success -> this
        is CovaResult.Failure -> CovaResult.Failure((error as? SpringbigRemovalFailure)?.let(handler) ?: Unit)
    }
