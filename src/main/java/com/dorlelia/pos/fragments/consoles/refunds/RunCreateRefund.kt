/*
 * Creates a refund from the given refund data by delegating to createRefund.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import unnamed.RefundData

suspend fun RefundCheckoutConsoleFragment.runCreateRefund(refundData: RefundData) {
    createRefund(refundData)
}
