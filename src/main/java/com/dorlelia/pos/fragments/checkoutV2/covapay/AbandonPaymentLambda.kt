/*
 * Runs one step that abandons a CovaPay transaction through the Datacap handler of the given
 * CovaPayPaymentGetter, as a resumable coroutine body. The label moves from the first run (0) to
 * the run after that call resumes (1). create copies the three captured values into a fresh
 * instance, and invoke builds one and starts it with a Unit result. The file-level suppression
 * gives access to the internal Result members it uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.fragments.checkoutV2.covapay

import java.util.UUID

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope

import unnamed.ThrowHelpers
import unnamed.im2

@im2(c = "com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayPaymentGetter\$hookupClosedListeners\$1\$2\$1\$1\$1", f = "CovaPayPaymentGetter.kt", l = [416], m = "invokeSuspend", v = 2)
internal class AbandonPaymentLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
	private var cova: CovaPayPaymentGetter
	private var covaPayTransactionId: UUID
	private var isRefund: Boolean
	private var label: Int = 0

	constructor(cova: CovaPayPaymentGetter, covaPayTransactionId: UUID, isRefund: Boolean, completion: Continuation<Any?>?) : super(2, completion)
	{
		this.cova = cova
		this.covaPayTransactionId = covaPayTransactionId
		this.isRefund = isRefund
	}
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
		return AbandonPaymentLambda(cova, covaPayTransactionId, isRefund, completion as Continuation<Any?>)
	}
	override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
		return (create(scope, completion) as AbandonPaymentLambda).invokeSuspend(Result.success(Unit))
	}
	override fun invokeSuspend(result: Result<Any?>): Any? {
		val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.throwOnFailure()
				// The cast throws ClassCastException when the handler is not a
				// DatacapPaymentGetter.
				val datacap = cova.datacapHandler as DatacapPaymentGetter
				// This is set before the call so that, if the call suspends, the resumed run takes
				// branch 1 and only rethrows a failed result.
				label = 1
				if (datacap.abandonPayment(covaPayTransactionId, isRefund, this) == singletons) {
					return singletons
				}
			}
			1 -> {
				result.throwOnFailure()
			}
			else -> {
				ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return Unit
	}
}
