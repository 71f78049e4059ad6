package com.dorlelia.pos.checkout.payment

/**
 * Run on creation so the form always starts from its reset state.
 */
class ShowFormOnCreateCoroutine(private val dialog: ACHPaymentDialog) {
    suspend operator fun invoke() {
        dialog.resetForm()
    }
}
