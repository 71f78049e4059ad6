package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import net.elrozo.domain.covaresult.CovaResult

/** Any command outcome, whatever its value and error types: what the apply-discount callback returns. */
typealias AnyCovaResult = CovaResult<*, *>

/** The error of a failed outcome, under the name the apply-discount coroutine reads it by. */
val <E> CovaResult.Failure<E>.failure: E
    get() = error
