/*
 * A one-step suspend lambda that takes a HashableBase and works against a SaleInvoice fixed at
 * construction. invoke copies it through create, storing the argument in hashable and carrying the
 * invoice over, and runs the copy at step 0. That step picks the Validation edit category and
 * requires a non-null hashable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.gateways.orders

import com.dorlelia.pos.models.sales.SaleInvoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.HashableBase
import unnamed.OrderHelper

/** Initialized in [OrderHelper.validateOrderForEditTender] */
private class ValidateOrderForEditTenderLambda(
    orderHelper: OrderHelper?,
    private val invoice: SaleInvoice,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<HashableBase, Continuation<Unit>, Any?> {

    var hashable: HashableBase? = null

    var label: Int = 0

    var orderHelper: OrderHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val type = OrderEditTenderFailureType.Validation
                // The bare !! checks that the stored value is present before it is used.
                hashable!!
                throw NullPointerException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invoke gets its own copy, so the hashable of one call does not reach another.
        val lambda = ValidateOrderForEditTenderLambda(null, invoice, completion as Continuation<Any?>)
        lambda.hashable = value as HashableBase?
        return lambda
    }

    override operator fun invoke(p1: HashableBase, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ValidateOrderForEditTenderLambda).invokeSuspend(Result.success(Unit))
    }
}
