/*
 * Keeps the suspended state of getCustomerAccountRefundPayment on
 * CustomerAccountRefundPaymentGetter. The spill fields, result and label persist between
 * suspensions, and invokeSuspend calls back into that function with this object when resumed.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CustomerAccountRefundPaymentGetterContinuation(
    private val owner: CustomerAccountRefundPaymentGetter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var spill0: Any? = null

    var spill1: Any? = null

    var spill2: Any? = null

    var spill3: Any? = null

    var spill4: Any? = null

    var spill5: Any? = null

    var result: Any? = null

    var label = 0

    // Re-enters the state machine of getCustomerAccountRefundPayment with the resumed result.
    override fun invokeSuspend(result: Result<Any?>): Any? =
        with(owner) {
            this@CustomerAccountRefundPaymentGetterContinuation.result = result
            // The bitwise or sets the sign bit and keeps the low bits, so the stored step is still
            // readable. For example, label 2 becomes -2147483646.
            this@CustomerAccountRefundPaymentGetterContinuation.label = this@CustomerAccountRefundPaymentGetterContinuation.label or Integer.MIN_VALUE

            getCustomerAccountRefundPayment(null, null, null, this@CustomerAccountRefundPaymentGetterContinuation)
        }
}
