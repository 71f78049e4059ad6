/*
 * Error transform for an OrderEditTenderFailure, built around a SaleInvoice captured at
 * construction. In its single step, it branches on the failure's type. A Validation failure takes
 * its own path, and every other type is returned unchanged, wrapped in CovaResult Failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.OrderEditTenderFailure

/** Initialized in [unnamed.OrderHelper.validateOrderForEditTender] */
private class ValidateOrderForEditTenderFailureLambda(
    private val invoice: SaleInvoice,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<OrderEditTenderFailure, Continuation<Unit>, Any?> {

    var editFailure: OrderEditTenderFailure? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // For example, an EditSaveFailed failure skips this branch and comes back as a
                // Failure wrapping that same object.
                if (editFailure!!.type == OrderEditTenderFailureType.Validation) {
                    throw NullPointerException()
                } else
                    return Failure(editFailure!!)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps this instance's invoice and stores the incoming failure.
        val lambda = ValidateOrderForEditTenderFailureLambda(invoice, completion as Continuation<Any?>)
        lambda.editFailure = value as OrderEditTenderFailure?
        return lambda
    }

    override operator fun invoke(p1: OrderEditTenderFailure, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ValidateOrderForEditTenderFailureLambda).invokeSuspend(Result.success(Unit))
    }
}
