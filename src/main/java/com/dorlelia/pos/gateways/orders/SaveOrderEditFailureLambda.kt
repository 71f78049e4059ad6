/*
 * Maps an OrderCreationFailure to an OrderEditTenderFailure of type EditSaveFailed in one step;
 * SaveOrderEditAndPrepareForTenderLambda uses it as the error transform at its step 1. invoke
 * copies it through create, storing the failure, and runs the copy at step 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.OrderCreationFailure
import unnamed.OrderEditTenderFailure

/**
 * Initialized in [unnamed.OrderHelper.saveOrderEditAndPrepareForTender]
 */
private class SaveOrderEditFailureLambda(
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<OrderCreationFailure, Continuation<Unit>, Any?> {

    var creationFailure: OrderCreationFailure? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The creation failure's own type is replaced by EditSaveFailed; only its hashable
                // carries over.
                return OrderEditTenderFailure(
                    OrderEditTenderFailureType.EditSaveFailed,
                    creationFailure!!.hashable
                )
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SaveOrderEditFailureLambda(completion as Continuation<Any?>)
        // The cast accepts null, which the !! at step 0 then rejects.
        lambda.creationFailure = value as OrderCreationFailure?
        return lambda
    }

    override operator fun invoke(p1: OrderCreationFailure, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaveOrderEditFailureLambda).invokeSuspend(Result.success(Unit))
    }
}
