/*
 * Builds an OrderTenderValidationFailure of type CheckoutValidation from a HashableBase and the
 * SaleInvoice captured at construction, in one step. invoke copies it through create, which
 * carries the order over and stores the argument, then runs the copy at step 0. The failure is
 * returned as a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.HashableBase
import unnamed.OrderTenderValidationFailure

/** Initialized in [unnamed.OrderHelper.validateOrderForTender] */
private class ValidateOrderForTenderLambda(
    private val order: SaleInvoice,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<HashableBase, Continuation<Unit>, Any?> {

    /**
     * Holds the argument of the current call; set only by create.
     */
    var hashable: HashableBase? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                return OrderTenderValidationFailure(
                    OrderTenderValidationFailureType.CheckoutValidation,
                    order,
                    hashable!!
                )
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The order passes to each copy, so every failure built from this lambda names the same
        // invoice.
        val lambda = ValidateOrderForTenderLambda(order, completion as Continuation<Any?>)
        lambda.hashable = value as HashableBase?
        return lambda
    }

    override operator fun invoke(p1: HashableBase, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ValidateOrderForTenderLambda).invokeSuspend(Result.success(Unit))
    }
}
