package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundLookupResponse
import kotlinx.serialization.Serializable

/** One page of the terminal refunds of a receipt (CovaPayDatacapDataService.getRefundPayments reads its items). */
@Serializable
data class RefundPaymentPaged(val items: List<DatacapRefundLookupResponse>) : java.io.Serializable
