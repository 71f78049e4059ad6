package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.salesv2.payments.CovaPayDatacapDataService
import java.math.BigDecimal
import java.util.UUID
import unnamed.CompanyId
import unnamed.LocationId

/** The company's number, as the CovaPay refunds send it. */
internal val CompanyId.id: Int get() = value

/** The location's number, as the CovaPay refunds send it. */
internal val LocationId.id: Int get() = value

/**
 * A Datacap refund at the terminal (CovaPayPaymentGetter's refund branch): the refund is created
 * and, while the terminal still has it pending, its status is polled until it settles; the
 * created refund record (null when none was decoded) and the outcome.
 */
internal suspend fun CovaPayDatacapDataService.createRefundAndPoll(
    merchantId: Int,
    locationId: Int,
    refundId: UUID,
    originalPosReferenceNumber: String,
    amount: BigDecimal
) = createRefund(merchantId, locationId, refundId, originalPosReferenceNumber, amount)
