/*
 * Fills Compose state from a suspending original-payment getter.
 */
package net.elrozo.refunds

import androidx.compose.runtime.MutableState
import unnamed.OriginalPayment

suspend fun loadOriginalPaymentsToRefund(
    getOriginalPaymentsToRefundTo: suspend () -> List<OriginalPayment>,
    originalPayments: MutableState<List<OriginalPayment>>
) {
    // Set only after the getter returns; if it throws, the state stays unchanged.
    originalPayments.value = getOriginalPaymentsToRefundTo()
}
