/*
 * Stores the edited first name in the view model, then rechecks form validity.
 */
package com.dorlelia.pos.checkout.payment

class UpdateFirstNameHandler(private val receiver: ACHPaymentDialog): (String) -> Unit {
    override fun invoke(value: String) {
        receiver.viewModel.firstName = value

        receiver.updateFormValidity()
    }
}
