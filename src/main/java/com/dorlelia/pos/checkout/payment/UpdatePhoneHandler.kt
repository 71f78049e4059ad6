/*
 * Stores the edited phone number in the view model, then rechecks form validity.
 */
package com.dorlelia.pos.checkout.payment

class UpdatePhoneHandler(private val receiver: ACHPaymentDialog): (String) -> Unit {
    override fun invoke(value: String) {
        receiver.viewModel.phone = value

        receiver.updateFormValidity()
    }
}
