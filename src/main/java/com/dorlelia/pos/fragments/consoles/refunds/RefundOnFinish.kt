package com.dorlelia.pos.fragments.consoles.refunds

/**
 * Creates a refund from the current refund data, if there is any.
 */
internal suspend fun RefundCheckoutConsoleFragment.refundOnFinish() {
    // Without refund data there is nothing to refund, so this returns.
    val refundData = viewModel.refundData.value ?: return
    createRefund(refundData)
}
