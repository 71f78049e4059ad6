/*
 * Stores the edited last name in the view model, then rechecks form validity.
 */
package com.dorlelia.pos.checkout.payment

class UpdateLastNameHandler(private val receiver: ACHPaymentDialog): (String) -> Unit {
    override fun invoke(value: String) {
        receiver.viewModel.lastName = value

        receiver.updateFormValidity()
    }
}
