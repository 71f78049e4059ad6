// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation proxy for resuming [RoomProductCache.searchForProducts] with
 * the parameters and locals kept between its suspension points.
 */
internal class SearchForProductsContinuation(
    private val cache: RoomProductCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Primitive slots are typed Int and Boolean so those values stay unboxed between suspensions.
     */
    var intA = 0
    var intB = 0
    var intC = 0
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var flag = false
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, so searchForProducts reuses this object and continues at
        // the saved label.
        label = label or Integer.MIN_VALUE
        return cache.searchForProducts(
            query = null,
            limit = 0,
            sortAscending = false,
            searchDetail = null,
            continuation = this
        )
    }
}
