/*
 * Turns a HashableBase into an OrderCreationFailure of type Validation in a single step. invoke
 * clones the lambda through create, storing the argument in hashable, and runs the clone at step
 * 0. The failure is returned as a value, not thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.HashableBase
import unnamed.OrderCreationFailure

/** Initialized in [unnamed.OrderHelper.createOrder] */
private class CreateOrderValidationLambda(
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<HashableBase, Continuation<Unit>, Any?> {

    var hashable: HashableBase? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The !! requires create to have stored a non-null value; a null cast through
                // value fails here.
                return OrderCreationFailure(SaleCreationFailureType.Validation, hashable!!)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CreateOrderValidationLambda(completion as Continuation<Any?>)
        lambda.hashable = value as HashableBase?
        return lambda
    }

    override operator fun invoke(p1: HashableBase, p2: Continuation<Unit>): Any? {
        // The copy runs rather than this instance, so each call gets its own hashable.
        return (create(p1, p2) as CreateOrderValidationLambda).invokeSuspend(Result.success(Unit))
    }
}
