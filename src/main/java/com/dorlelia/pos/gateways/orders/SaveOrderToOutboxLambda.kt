/*
 * A suspend block that receives a CoroutineScope and works on a SaleInvoice fixed at construction,
 * in a single step. invoke copies it through create and starts the copy with a Unit result. Any
 * label other than 0 is reported as resume before invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.OrderHelper

/**
 * Initialized in [OrderHelper.saveOrderToOutbox]
 */
private class SaveOrderToOutboxLambda(
    orderHelper: OrderHelper?,
    private val validInvoice: SaleInvoice,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure delivered on start is rethrown before any work begins.
                result.getOrThrow()
                throw NullPointerException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy is rebuilt from the captured validInvoice; the scope argument is not part of
        // its state.
        return SaveOrderToOutboxLambda(null, validInvoice, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaveOrderToOutboxLambda).invokeSuspend(Result.success(Unit))
    }
}
