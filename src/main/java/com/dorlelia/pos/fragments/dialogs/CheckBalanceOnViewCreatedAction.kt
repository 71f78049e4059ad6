/*
 * Has the dialog check the balance; nothing else happens on invoke.
 */
package com.dorlelia.pos.fragments.dialogs

internal class CheckBalanceOnViewCreatedAction(
    private val dialog: GiftCardCheckBalanceDialog,
) {
    suspend fun invoke() = dialog.checkBalance()
}
