/*
 * A suspend lambda bound to one SaleInvoice at construction that runs in two steps. invoke builds
 * a copy through create and starts it at step 0. On resumption at step 1, the awaited value is
 * wrapped in CovaResult Success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.OrderHelper
import net.elrozo.domain.covaresult.CovaResult.Success

/** Initialized in [OrderHelper.prepareOrderForTender] */
private class PrepareOrderForTenderLambda(
        orderHelper: OrderHelper?,
        private val order: SaleInvoice,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<SaleInvoice, Continuation<Unit>, Any?> {

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                throw NullPointerException()
            }
            1 -> {
                // getOrThrow rethrows a failed resumption, so only a successful value is wrapped
                // in Success.
                return Success(result.getOrThrow())
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy carries over the order captured by this instance instead of reading value.
        return PrepareOrderForTenderLambda(null, order, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: SaleInvoice, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PrepareOrderForTenderLambda).invokeSuspend(Result.success(Unit))
    }
}
