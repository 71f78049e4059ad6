/*
 * Error transform that SaveOrderEditAndPrepareForTenderValidationLambda hands to mapErrorSuspend
 * for an OrderTenderValidationFailure. invoke copies it through create with the failure stored and
 * runs the copy at step 0. That step reads both the Validation edit category and the failure's own
 * type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.OrderHelper
import unnamed.OrderTenderValidationFailure

/** Initialized in [OrderHelper.saveOrderEditAndPrepareForTender] */
private class SaveOrderEditValidationLambda(
    orderHelper: OrderHelper?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<OrderTenderValidationFailure, Continuation<Unit>, Any?> {

    /**
     * Set only by create on the copy that runs; null on the instance that was passed as the
     * transform.
     */
    var validationFailure: OrderTenderValidationFailure? = null

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val type = OrderEditTenderFailureType.Validation
                // The !! requires create to have stored the failure; a null value fails here
                // before its type is read.
                val failureType: OrderTenderValidationFailureType = validationFailure!!.type
                throw NullPointerException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SaveOrderEditValidationLambda(null, completion as Continuation<Any?>)
        lambda.validationFailure = value as OrderTenderValidationFailure?
        return lambda
    }

    override operator fun invoke(p1: OrderTenderValidationFailure, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaveOrderEditValidationLambda).invokeSuspend(Result.success(Unit))
    }
}
