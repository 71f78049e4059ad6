package com.dorlelia.pos.dataservices.refunds

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.refund.commands.RefundError
import unnamed.CompletedInvoice
import unnamed.RefundInvoice
import unnamed.RefundLineItem

/**
 * The refunds backend as the refund flow uses it (RefundsDataService): the calculation of what a
 * refund of some of a completed sale's lines gives back, and the creation of the refund.
 */
interface RefundDataSource {
    /**
     * Asks how much of [invoice]'s [lineItems] comes back and which of its payments the money can go
     * back to; [version] is handed back as the result's requestId.
     */
    suspend fun calculateRefund(
        invoice: CompletedInvoice,
        lineItems: List<RefundLineItem>,
        version: String,
    ): CovaResult<RefundCalculationResult, RefundCalculationError>

    /** Creates the refund on the backend; answers the refund as sent, or why it was not created. */
    suspend fun createRefund(refundToCreate: RefundInvoice): CovaResult<RefundInvoice, RefundError>
}
