package com.dorlelia.pos.checkout.payment

import kotlinx.coroutines.CoroutineScope

/**
 * Run on creation so the form always starts from its reset state.
 */
class ShowFormOnCreateCoroutine(private val dialog: ACHPaymentDialog) {
    suspend operator fun invoke() {
        dialog.resetForm()
    }

    /** This run as the launch block the dialog's message listener (ACHPaymentResultListener) starts. */
    val block: suspend CoroutineScope.() -> Unit get() = { invoke() }
}
