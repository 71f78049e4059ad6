package unnamed

import kotlin.uuid.Uuid

/** A refund to calculate: the sale, the lines that come back and the id the refund will have. */
data class RefundCalculationRequest(
    @JvmField val originalInvoice: CompletedInvoice,
    @JvmField val items: List<RefundLineItem>,
    @JvmField val refundId: Uuid,
)
