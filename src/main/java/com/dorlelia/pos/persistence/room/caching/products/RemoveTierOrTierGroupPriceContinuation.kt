// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import kotlin.coroutines.Continuation
import com.dorlelia.pos.models.notifications.ASBPricingInformation
import com.dorlelia.pos.models.pricing.PriceDetailsModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation proxy for resuming [RoomProductCache.removeTierOrTierGroupPrice]
 * with the state kept between its suspension points.
 */
internal class RemoveTierOrTierGroupPriceContinuation(
    private val cache: RoomProductCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Slots for the resumed method's arguments and locals between suspensions; first and second
     * are passed back to it as its two arguments on resume.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    /**
     * Holds the value or failure from the last resumption, which the resumed method reads.
     */
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells the callee it is being resumed with its own continuation, so
        // it clears the bit and continues at the stored label.
        label = label or Integer.MIN_VALUE
        // The cast lets the continuation be passed explicitly as the fourth argument.
        @Suppress("UNCHECKED_CAST")
        val method = RoomProductCache::removeTierOrTierGroupPrice as
            Function4<RoomProductCache, Any?, Any?, Continuation<Any?>, Any?>
        return method(cache, first, second, this)
    }
}
