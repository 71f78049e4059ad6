/*
 * Reprints receipts for the fragment's current value through the Datacap payment getter, passing
 * the given receipt text and true.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.fragments.checkoutV2.covapay.DatacapPaymentGetter

class ReprintReceiptAction(
    private val fragment: RefundCheckoutConsoleFragment,
    private val receiptText: String
) {
    suspend operator fun invoke() {
        (fragment.iGetDatacapPayments as DatacapPaymentGetter).reprintReceipts(fragment.current, receiptText, true)
    }
}
