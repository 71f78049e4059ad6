/*
 * Cancels an ACH payment by id through the dialog's gateway data service. On success it closes the
 * dialog as cancelled; on an error result it hands off to CancelInProgressResultHandler on
 * ExecutorHolder2.dispatcher.
 */
package com.dorlelia.pos.checkout.payment

import com.dorlelia.pos.dataservices.ACHGatewayDataService
import unnamed.CancelACHPayments
import kotlinx.coroutines.withContext
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.SuccessResult

class CancelAchPaymentCoroutine(
    private val dialog: ACHPaymentDialog,
    private val achPaymentId: String
) {
    suspend operator fun invoke() {
        // Both casts throw ClassCastException if the dialog holds a different implementation.
        val handler = ((dialog.iCancelACHPayments as CancelACHPayments).target as ACHGatewayDataService)
        when(val result = handler.cancelPayment(achPaymentId)) {
            is SuccessResult -> {
                dialog.submitResult(PaymentResult.Cancelled.INSTANCE)
            }
            is ErrorResult -> {
                withContext(ExecutorHolder2.dispatcher) {
                    CancelInProgressResultHandler(result, dialog).invoke()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
