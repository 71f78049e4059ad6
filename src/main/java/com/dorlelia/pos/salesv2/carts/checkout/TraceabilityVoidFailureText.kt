package com.dorlelia.pos.salesv2.carts.checkout

import com.dorlelia.pos.models.traceability.CovaTraceabilityVoidSaleFailure

/**
 * A failed BioTrack sale void as text (the void's IllegalState carries it, as the delivery void's
 * response carries its message): the traceability errors' messages, or the kind of failure.
 */
internal val CovaTraceabilityVoidSaleFailure.message: String
    get() = when (this) {
        is CovaTraceabilityVoidSaleFailure.TraceabilityError -> errors.joinToString { it.value }
        else -> this::class.java.simpleName
    }
