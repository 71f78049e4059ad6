/*
 * Stores the state of a suspended call across resumptions: the resumed result, the step in label,
 * and slots for a hashable value and the helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.OrderHelper

/** Initialized in [OrderHelper.validateOrderForEditTender] */
private class ValidateOrderForEditTenderContinuation(
    orderHelper: OrderHelper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    var hashable: Any? = null

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing with Integer.MIN_VALUE marks the sign bit only; step 2 becomes -2147483646.
        this.label = this.label or Integer.MIN_VALUE
        throw NullPointerException()
    }
}
