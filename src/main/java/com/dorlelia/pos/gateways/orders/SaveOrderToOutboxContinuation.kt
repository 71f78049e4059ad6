/*
 * Keeps a suspended call's state across resumptions: the resumed result, the step in label, and
 * slots for a hashable value and the helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.OrderHelper

/** Initialized in [OrderHelper.saveOrderToOutbox] */
private class SaveOrderToOutboxContinuation(
    orderHelper: OrderHelper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    var hashable: Any? = null

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added, so step 1 becomes -2147483647 and still reads 1 in the low
        // bits.
        this.label = this.label or Integer.MIN_VALUE
        throw NullPointerException()
    }
}
