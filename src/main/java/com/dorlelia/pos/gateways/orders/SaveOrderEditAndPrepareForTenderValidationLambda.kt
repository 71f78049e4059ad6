/*
 * A suspend lambda over a SaleInvoice that runs in three steps. After step 0 clears the invoice,
 * step 1 reads the awaited call's two-type Result, whose error type is
 * OrderTenderValidationFailure, and maps that error with SaveOrderEditValidationLambda via
 * mapErrorSuspend. Step 2 returns the mapped value.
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

/** Initialized in [OrderHelper.saveOrderEditAndPrepareForTender] */
private class SaveOrderEditAndPrepareForTenderValidationLambda(
    orderHelper: OrderHelper?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<SaleInvoice, Continuation<Unit>, Any?> {

    var invoice: SaleInvoice? = null

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    /**
     * The parameter names kotlin.Result because the bare Result here refers to the imported
     * two-type result.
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
                val validated = result.getOrThrow() as Result<Any?, OrderTenderValidationFailure>
                val transform = SaveOrderEditValidationLambda(null, null)
                // label is set to 2 before the call, so a suspended mapping resumes at step 2
                // rather than rerunning step 1.
                invoice = null
                label = 2
                // Returning the call's result directly lets either the mapped result or a
                // suspension pass through to the caller.
                return validated.mapErrorSuspend(transform, this)
            }
            2 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SaveOrderEditAndPrepareForTenderValidationLambda(null, completion as Continuation<Any?>)
        lambda.invoice = value as SaleInvoice?
        return lambda
    }

    override operator fun invoke(p1: SaleInvoice, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaveOrderEditAndPrepareForTenderValidationLambda).invokeSuspend(kotlin.Result.success(Unit))
    }
}
