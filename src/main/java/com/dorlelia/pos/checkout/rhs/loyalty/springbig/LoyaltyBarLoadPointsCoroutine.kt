/*
 * Loads springbig loyalty data for one customer and publishes it through three states. status
 * moves to Loading, the data service is asked for the customer's loyalty, and the outcome sets
 * either Failed or the offers, the points and Loaded. It is a two-state machine: label 0 starts
 * the request and may return COROUTINE_SUSPENDED, and label 1 resumes with the request's result.
 * Both paths then share the result handling after the when.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import com.dorlelia.pos.dataservices.SpringbigDataService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.Customer
import kotlin.coroutines.jvm.internal.DebugMetadata
import unnamed.FailureResult
import kotlin.Function2
import unnamed.IGetSpringbigLoyaltyForCustomer
import unnamed.MutableState
import unnamed.OperationResult
import unnamed.SpringbigLoyalty
import net.elrozo.domain.covaresult.SuccessResult
import kotlin.Unit

@DebugMetadata(c = "com.dorlelia.pos.checkout.rhs.loyalty.springbig.SpringbigLoyaltyBarKt\$LoyaltyBar\$loadSpringbigPoints\$1", f = "SpringbigLoyaltyBar.kt", l = [291], m = "invokeSuspend", v = 2)
internal class LoyaltyBarLoadPointsCoroutine(
    private val iGetSpringbigLoyaltyForCustomer: IGetSpringbigLoyaltyForCustomer,
    private val customer: Customer,
    private val status: MutableState,
    private val offersAndRewards: MutableState,
    private val customerPoints: MutableState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return LoyaltyBarLoadPointsCoroutine(
            iGetSpringbigLoyaltyForCustomer,
            customer,
            status,
            offersAndRewards,
            customerPoints,
            completion as Continuation<Any?>
        )
    }

    fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        return (create(scope, continuation) as LoyaltyBarLoadPointsCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // Loading is set before the request, so any reader of status sees it for the whole
                // wait.
                status.value = SpringbigLoadStatus.Loading
                label = 1
                // label becomes 1 before the call because a suspended call later resumes this
                // object, which must then take the resume branch. The injected instance must be a
                // SpringbigDataService, or the cast throws ClassCastException.
                outcome = (iGetSpringbigLoyaltyForCustomer as SpringbigDataService).getLoyaltyForCustomer(customer, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // If the request ended with an exception, getOrThrow rethrows it here and status stays
            // at Loading.
            1 -> outcome = result.getOrThrow()
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val loyaltyResult = outcome as OperationResult
        // Any OperationResult that is neither a FailureResult nor a SuccessResult ends in
        // NoWhenBranchMatchedException.
        if (loyaltyResult is FailureResult) {
            status.value = SpringbigLoadStatus.Failed
        } else {
            if (loyaltyResult !is SuccessResult) {
                throw NoWhenBranchMatchedException()
                return null
            }
            // data must be a SpringbigLoyalty. Offers and points are written before status becomes
            // Loaded, so a reader reacting to Loaded finds both already set.
            val loyalty = loyaltyResult.data as SpringbigLoyalty
            offersAndRewards.value = loyalty.offersAndRewards
            customerPoints.value = loyalty.customerPoints
            status.value = SpringbigLoadStatus.Loaded
        }
        return Unit
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return invoke(o as CoroutineScope, o1 as Continuation<*>)
    }
}
