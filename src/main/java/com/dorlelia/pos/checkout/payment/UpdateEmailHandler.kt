/*
 * Stores the edited email in the view model, then rechecks form validity.
 */
package com.dorlelia.pos.checkout.payment

class UpdateEmailHandler(private val receiver: ACHPaymentDialog): (String) -> Unit {
    override fun invoke(value: String) {
        receiver.viewModel.email = value

        receiver.updateFormValidity()
    }
}
