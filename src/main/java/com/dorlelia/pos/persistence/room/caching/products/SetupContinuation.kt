// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation proxy for [RoomProductCache.setup].
 *
 * Holds the parameters and locals of setup between its suspension points.
 */
internal class SetupContinuation(
    private val cache: RoomProductCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * The parameters and locals of setup, split by type so primitives stay unboxed.
     */
    var intA = 0
    var flag = false
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var result: Result<Any?>? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, so setup reuses this object and continues at the saved
        // label.
        label = label or Integer.MIN_VALUE
        return cache.setup(
            skipBulkInsert = false,
            continuation = this
        )
    }
}
