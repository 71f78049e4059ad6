/*
 * A three-step suspend lambda over a SaleInvoice. Step 0 drops the invoice and moves on. Step 1
 * reads the two-type Result produced by the awaited call and maps its OrderTenderValidationFailure
 * side with ValidateOrderForEditTenderValidationLambda. Step 2 returns what the mapping resumed
 * with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import net.elrozo.domain.covaresult.mapErrorSuspend
import unnamed.OrderHelper
import unnamed.OrderTenderValidationFailure
import unnamed.Result

/** Initialized in [OrderHelper.validateOrderForEditTender] */
private class ValidateOrderForEditTenderSaveLambda(
    orderHelper: OrderHelper?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<SaleInvoice, Continuation<Unit>, Any?> {

    var invoice: SaleInvoice? = null

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    /**
     * kotlin.Result is qualified because the bare name is the imported two-type Result.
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
                // The cast checks only the Result class; its type arguments are not verified at
                // run time.
                val validated = result.getOrThrow() as Result<Any?, OrderTenderValidationFailure>
                val transform = ValidateOrderForEditTenderValidationLambda(null, null)
                // label becomes 2 before the call, so a suspended mapping resumes at step 2
                // instead of repeating step 1.
                invoice = null
                label = 2
                return validated.mapErrorSuspend(transform, this)
            }
            2 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ValidateOrderForEditTenderSaveLambda(null, completion as Continuation<Any?>)
        lambda.invoice = value as SaleInvoice?
        return lambda
    }

    override operator fun invoke(p1: SaleInvoice, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ValidateOrderForEditTenderSaveLambda).invokeSuspend(kotlin.Result.success(Unit))
    }
}
