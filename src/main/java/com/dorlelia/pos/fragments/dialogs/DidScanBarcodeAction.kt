/*
 * Passes a scanned barcode's raw value to the dialog as the scanned card.
 */
package com.dorlelia.pos.fragments.dialogs

import unnamed.Barcode

internal class DidScanBarcodeAction(
    private val dialog: GiftCardCheckBalanceDialog,
    private val barcode: Barcode,
) {
    suspend fun invoke() = dialog.onCardScanned(barcode.rawValue)
}
