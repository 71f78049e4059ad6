/*
 * Refunds the fragment's pending gift card amount to the card read from the scanned barcode, with
 * surrounding whitespace trimmed.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import unnamed.RawBarcode

internal class GiftCardBarcodeRefund(
    private val fragment: RefundCheckoutConsoleFragment,
    private val barcode: RawBarcode
) {

    suspend fun didScanBarcode() {
        val amount = fragment.giftCardAmountToRefund
        fragment.refundToGiftCard(amount, barcode.rawValue.trim())
    }

}
