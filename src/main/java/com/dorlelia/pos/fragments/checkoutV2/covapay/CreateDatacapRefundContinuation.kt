/*
 * Holds the suspended state of CovaPayPaymentGetter.createDatacapRefund. On resumption it calls
 * that method again, passing itself and nulls for the other arguments. result keeps the raw
 * resumed value, including a failure, because nothing here unwraps it. The savedValue fields are
 * public and sit next to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.fragments.checkoutV2.covapay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.im2

@im2(c = "com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayPaymentGetter", f = "CovaPayPaymentGetter.kt", l = [622], m = "createDatacapRefund-L-Wnk7k", v = 2)
internal class CreateDatacapRefundContinuation : ContinuationImpl {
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
		// A stored label of 1 becomes Int.MIN_VALUE + 1, so the low bits still name the step.
		return cova.createDatacapRefund(null, null, null, null, this)
	}
	var savedValue0: Any? = null
	var savedValue1: Any? = null
	var savedValue2: Any? = null
	var savedValue3: Any? = null
}
