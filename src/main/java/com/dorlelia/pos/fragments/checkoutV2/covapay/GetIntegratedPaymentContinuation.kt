/*
 * Holds the suspended state of CovaPayPaymentGetter.getIntegratedPayment. That method has more
 * suspension points than the other getters, and this class carries five saved values and three
 * saved flags. On resumption it stores the raw result and calls the method again, passing itself
 * and nulls or false for every other argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.fragments.checkoutV2.covapay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.im2

@im2(c = "com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayPaymentGetter", f = "CovaPayPaymentGetter.kt", l = [451, 463, 464, 474, 481, 493], m = "getIntegratedPayment", v = 2)
internal class GetIntegratedPaymentContinuation : ContinuationImpl {
	var label: Int = 0
	private var cova: CovaPayPaymentGetter
	var result: Any? = null

	constructor(cova: CovaPayPaymentGetter, completion: Continuation<Any?>?) : super(completion)
	{
		this.cova = cova
	}
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// The sign bit marks this continuation as being resumed.
		label = label or Int.MIN_VALUE;
		// A stored label of 3 becomes Int.MIN_VALUE + 3 here, so the sign bit flags the resume and
		// the low bits keep the step.
		return cova.getIntegratedPayment(null, null, null, false, false, false, null, this)
	}
	var savedValue0: Any? = null
	var savedValue1: Any? = null
	var savedValue2: Any? = null
	var savedValue3: Any? = null
	var savedValue4: Any? = null
	var savedFlag0: Boolean = false
	var savedFlag1: Boolean = false
	var savedFlag2: Boolean = false
}
