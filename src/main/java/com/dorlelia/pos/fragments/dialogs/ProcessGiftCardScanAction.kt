/*
 * Has the dialog check the balance once invoked, doing nothing more.
 */
package com.dorlelia.pos.fragments.dialogs

internal class ProcessGiftCardScanAction(
    private val dialog: GiftCardCheckBalanceDialog,
) {
    suspend fun invoke() = dialog.checkBalance()
}
