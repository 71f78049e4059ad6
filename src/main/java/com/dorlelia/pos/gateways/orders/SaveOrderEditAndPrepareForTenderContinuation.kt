/*
 * Stores a suspended call's state between resumptions: the last result, the step in label, and
 * slots for a hashable value and the helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.OrderHelper

/**
 * Initialized in [OrderHelper.saveOrderEditAndPrepareForTender]
 */
private class SaveOrderEditAndPrepareForTenderContinuation(
    orderHelper: OrderHelper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    var hashable: Any? = null

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on top of the step: label 2 becomes -2147483646, and the low bits
        // still read 2.
        this.label = this.label or Integer.MIN_VALUE
        throw NullPointerException()
    }
}
