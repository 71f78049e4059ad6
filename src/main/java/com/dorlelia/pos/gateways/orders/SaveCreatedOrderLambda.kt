/*
 * A suspend lambda over a SaleInvoice that runs through three steps keyed by label: 0 on start, 1
 * after the first awaited call, and 2 after the second. invoke copies it through create with the
 * invoice stored, then starts the copy at step 0. Step 2 returns the final resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.OrderHelper

/** Initialized in [OrderHelper.saveCreatedOrder] */
private class SaveCreatedOrderLambda(
    orderHelper: OrderHelper?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<SaleInvoice, Continuation<Unit>, Any?> {

    var invoice: SaleInvoice? = null

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                throw NullPointerException()
            }
            1 -> {
                // The first call's outcome is checked before going on; a failure is rethrown and
                // the later step never runs.
                result.getOrThrow()
                // The invoice is cleared and label moved to 2 before the next call, so a
                // resumption lands on the final step without the invoice held.
                invoice = null
                label = 2
                throw NullPointerException()
            }
            2 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SaveCreatedOrderLambda(null, completion as Continuation<Any?>)
        lambda.invoice = value as SaleInvoice?
        return lambda
    }

    override operator fun invoke(p1: SaleInvoice, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaveCreatedOrderLambda).invokeSuspend(Result.success(Unit))
    }
}
