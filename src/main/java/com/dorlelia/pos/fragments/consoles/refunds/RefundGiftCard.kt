/*
 * Refunds to a gift card, using the fragment's giftCardAmountToRefund as the amount due.
 */
package com.dorlelia.pos.fragments.consoles.refunds

suspend fun RefundCheckoutConsoleFragment.refundGiftCard(paymentReference: String) {
    refundToGiftCard(
        amountDue = giftCardAmountToRefund,
        paymentReference = paymentReference,
    )
}
