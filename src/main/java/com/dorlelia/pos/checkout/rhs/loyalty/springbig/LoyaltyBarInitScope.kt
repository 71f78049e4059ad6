/*
 * Start-up coroutine body for the loyalty bar. When run, it launches a separate
 * LoyaltyBarLoadPointsCoroutine in the captured scope, passing the same data source, customer and
 * three states, then finishes at once. create copies every captured value into a fresh instance
 * bound to the given completion. invoke builds that instance and runs its first step, and
 * invokeSuspend performs the single launch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.Customer
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.Function2
import unnamed.IGetSpringbigLoyaltyForCustomer
import unnamed.MutableState
import kotlin.Unit
import unnamed.CoroutineBuilders

@DebugMetadata(c = "com.dorlelia.pos.checkout.rhs.loyalty.springbig.SpringbigLoyaltyBarKt\$LoyaltyBar\$1\$1", f = "SpringbigLoyaltyBar.kt", l = [], m = "invokeSuspend", v = 2)
internal class LoyaltyBarInitScope(
    private val scope: CoroutineScope,
    private val iGetSpringbigLoyaltyForCustomer: IGetSpringbigLoyaltyForCustomer,
    private val customer: Customer,
    private val status: MutableState,
    private val offersAndRewards: MutableState,
    private val customerPoints: MutableState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * The value argument is ignored and the copy keeps the captured scope, so the launch always
     * targets that scope rather than the receiver handed to invoke.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return LoyaltyBarInitScope(
            scope,
            iGetSpringbigLoyaltyForCustomer,
            customer,
            status,
            offersAndRewards,
            customerPoints,
            completion as Continuation<Any?>
        )
    }

    fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        return (create(scope, continuation) as LoyaltyBarInitScope).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label is never advanced, so the body has one step and never suspends. It returns Unit
        // without waiting for the launched loader, which runs on its own.
        if (label == 0) {
            // Rethrows the exception if the coroutine was started with a failed result.
            result.getOrThrow()
            CoroutineBuilders.launch(
                scope,
                null,
                null,
                LoyaltyBarLoadPointsCoroutine(
                    iGetSpringbigLoyaltyForCustomer,
                    customer,
                    status,
                    offersAndRewards,
                    customerPoints,
                    null
                ),
                3
            )
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return invoke(o as CoroutineScope, o1 as Continuation<*>)
    }
}
