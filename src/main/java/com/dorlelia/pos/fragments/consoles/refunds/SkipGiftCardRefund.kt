package com.dorlelia.pos.fragments.consoles.refunds

internal suspend fun RefundCheckoutConsoleFragment.refundOnSkip() {
    // Skipping still creates the refund; without refund data nothing happens.
    val refundData = viewModel.refundData.value ?: return
    createRefund(refundData)
}
