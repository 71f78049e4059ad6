/*
 * Keeps the state of a suspended getAllDiscounts call. On each resume it stores the incoming
 * result, marks label and calls getAllDiscounts again with itself as the continuation.
 */
package com.dorlelia.pos.applicationServices

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetAllDiscountsContinuation(private val service: DiscountApplicationService, completion: Continuation<Any?>?) : ContinuationImpl(completion)
{
    var result : Any? = null
    var label : Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit while keeping label's lower bits, for example 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        return service.getAllDiscounts(this)
    }

    var l0 : Any? = null
    var l1 : Any? = null
}
