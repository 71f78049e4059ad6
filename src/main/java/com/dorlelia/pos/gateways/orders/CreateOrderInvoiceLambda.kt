/*
 * A two-argument suspend lambda over a SaleInvoice that runs in two steps keyed by label. invoke
 * builds a fresh instance with create and starts it at step 0 with a Unit result. Step 0 drops the
 * invoice and moves to step 1, and step 1 returns whatever the awaited call resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.OrderHelper

/** Initialized in [OrderHelper.createOrder] */
private class CreateOrderInvoiceLambda(
    orderHelper: OrderHelper?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<SaleInvoice, Continuation<Unit>, Any?> {

    var invoice: SaleInvoice? = null

    /**
     * Step number: 0 on start and 1 after the first awaited call; any other value means resume
     * came before invoke.
     */
    var label: Int = 0

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Clearing invoice before the step advances means the frame no longer holds the
                // invoice once control leaves step 0.
                invoice = null
                label = 1
                throw NullPointerException()
            }
            // A failed resumption is rethrown here rather than returned.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CreateOrderInvoiceLambda(null, completion as Continuation<Any?>)
        lambda.invoice = value as SaleInvoice?
        return lambda
    }

    override operator fun invoke(p1: SaleInvoice, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CreateOrderInvoiceLambda).invokeSuspend(Result.success(Unit))
    }
}
