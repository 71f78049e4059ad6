/*
 * Closes the payment dialog with a cancelled result when the cancel button is clicked.
 */
package com.dorlelia.pos.checkout.payment

class CancelClickHandler(private val receiver: ACHPaymentDialog): () -> Unit {
    override fun invoke() {
        receiver.submitResult(PaymentResult.Cancelled.INSTANCE)
    }
}
