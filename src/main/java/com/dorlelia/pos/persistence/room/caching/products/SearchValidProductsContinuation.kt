// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import kotlin.coroutines.Continuation
import androidx.room.RoomRawQuery
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation proxy for resuming [RoomProductCache.searchValidProducts]
 * with the state kept between its suspension points.
 */
internal class SearchValidProductsContinuation(
    private val cache: RoomProductCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * The only local of searchValidProducts that must survive a suspension.
     */
    var first: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, so the method reuses this object rather than wrapping it.
        label = label or Integer.MIN_VALUE
        // searchValidProducts is private, which a callable reference cannot reach, so the method is
        // called by reflection with this object as its continuation.
        return RoomProductCache::class.java
            .getDeclaredMethod("searchValidProducts", RoomRawQuery::class.java, Continuation::class.java)
            .apply { isAccessible = true }
            .invoke(cache, first, this)
    }
}
