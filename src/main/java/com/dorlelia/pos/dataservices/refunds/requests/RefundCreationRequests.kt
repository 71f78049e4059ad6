package com.dorlelia.pos.dataservices.refunds.requests

import com.dorlelia.pos.dataservices.refunds.RefundCreationRequest
import com.dorlelia.pos.dataservices.refunds.RefundCreationRequestLine
import com.dorlelia.pos.dataservices.refunds.RefundCreationRequestPayment

/**
 * The refund creation request under the parameter names RefundsDataService builds it by: the sale
 * refunded ([type], its id), the location ([invoiceVersion], its id), the refund's receipt number
 * ([name]), when it was tendered ([refundType]), the user who made it ([locationId], [locationName]:
 * the user's id and name), the refunded lines and the payments the money went back through. (Kept
 * apart from the request's own package: its parameter types are the constructor's.)
 */
internal fun RefundCreationRequest(
    type: String,
    invoiceVersion: Int,
    name: String,
    refundType: String,
    locationId: Int,
    locationName: String,
    lines: List<RefundCreationRequestLine>,
    payments: List<RefundCreationRequestPayment>,
): RefundCreationRequest =
    RefundCreationRequest(
        OriginalSaleId = type,
        LocationId = invoiceVersion,
        ReceiptNumber = name,
        RefundTenderedTime = refundType,
        RefundedByUserId = locationId,
        RefundedByUser = locationName,
        RefundedLineItems = lines,
        RefundedPayments = payments,
    )
