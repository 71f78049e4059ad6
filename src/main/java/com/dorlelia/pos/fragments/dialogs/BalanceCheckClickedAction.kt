/*
 * Reads the card number the view model holds and asks it to check that card's balance.
 */
package com.dorlelia.pos.fragments.dialogs

internal class BalanceCheckClickedAction(
    private val viewModel: GiftCardReloadBalanceCheckDialogViewModel,
) {
    suspend fun invoke() {
        val giftCardNumber = viewModel.input.value as String
        viewModel.checkGiftCardBalance(giftCardNumber, "FIXME")
    }
}
