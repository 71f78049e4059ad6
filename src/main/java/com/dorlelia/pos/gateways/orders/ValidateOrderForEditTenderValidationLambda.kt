/*
 * Error transform that ValidateOrderForEditTenderSaveLambda passes to mapErrorSuspend for an
 * OrderTenderValidationFailure. invoke copies it through create with the failure stored and runs
 * the copy at step 0. That step pairs the Validation edit category with the failure's own type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.OrderHelper
import unnamed.OrderTenderValidationFailure

/** Initialized in [OrderHelper.validateOrderForEditTender] */
private class ValidateOrderForEditTenderValidationLambda(
    orderHelper: OrderHelper?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<OrderTenderValidationFailure, Continuation<Unit>, Any?> {

    var validationFailure: OrderTenderValidationFailure? = null

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val type = OrderEditTenderFailureType.Validation
                // The !! rejects a null failure, which the cast in create would let through.
                val failureType: OrderTenderValidationFailureType = validationFailure!!.type
                throw NullPointerException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new copy per invoke keeps each failure in its own instance.
        val lambda = ValidateOrderForEditTenderValidationLambda(null, completion as Continuation<Any?>)
        lambda.validationFailure = value as OrderTenderValidationFailure?
        return lambda
    }

    override operator fun invoke(p1: OrderTenderValidationFailure, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ValidateOrderForEditTenderValidationLambda).invokeSuspend(Result.success(Unit))
    }
}
