/*
 * A suspend lambda over a SaleInvoice that runs in three steps. Step 0 drops the invoice and moves
 * to step 1. Step 1 takes the two-type Result the first call produced and maps its error side with
 * SaveOrderEditFailureLambda through mapErrorSuspend. Step 2 returns whatever that mapping resumed
 * with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import net.elrozo.domain.covaresult.mapErrorSuspend
import unnamed.OrderCreationFailure
import unnamed.OrderHelper
import unnamed.Result

/** Initialized in [OrderHelper.saveOrderEditAndPrepareForTender] */
private class SaveOrderEditAndPrepareForTenderLambda(
    orderHelper: OrderHelper?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<SaleInvoice, Continuation<Unit>, Any?> {

    var invoice: SaleInvoice? = null

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    /**
     * kotlin.Result is spelled out because the imported Result in this file is the two-type result
     * read at step 1.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                invoice = null
                label = 1
                throw NullPointerException()
            }
            1 -> {
                // The cast assumes the awaited call produced a Result whose error type is
                // OrderCreationFailure.
                val saved = result.getOrThrow() as Result<Any?, OrderCreationFailure>
                val transform = SaveOrderEditFailureLambda(null)
                invoice = null
                label = 2
                // This lambda is passed as the continuation, so if the mapping suspends, the run
                // comes back at step 2; a direct return is handed straight up to the caller.
                return saved.mapErrorSuspend(transform, this)
            }
            2 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SaveOrderEditAndPrepareForTenderLambda(null, completion as Continuation<Any?>)
        lambda.invoice = value as SaleInvoice?
        return lambda
    }

    override operator fun invoke(p1: SaleInvoice, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaveOrderEditAndPrepareForTenderLambda).invokeSuspend(kotlin.Result.success(Unit))
    }
}
