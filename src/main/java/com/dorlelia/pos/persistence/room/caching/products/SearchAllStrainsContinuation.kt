// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes RoomProductCache.searchAllStrains, here through a bound callable reference rather than a
 * direct call.
 */
internal class SearchAllStrainsContinuation(
    private val cache: RoomProductCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption so the callee keeps the stored label.
        label = label or Integer.MIN_VALUE
        // Invokes searchAllStrains on the current thread with this object as its continuation,
        // returning its result or COROUTINE_SUSPENDED.
        return (cache::searchAllStrains).startCoroutineUninterceptedOrReturn(this)
    }
}
