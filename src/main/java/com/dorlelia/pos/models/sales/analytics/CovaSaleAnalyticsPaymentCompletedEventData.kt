/*
 * Holds a completed payment for analytics as two nullable fields, a PointOfSalePayment and a
 * CovaSalesPayment.
 */
package com.dorlelia.pos.models.sales.analytics

import com.dorlelia.pos.models.sales.PointOfSalePayment
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPayment

data class CovaSaleAnalyticsPaymentCompletedEventData(
    val payment: PointOfSalePayment?,
    val v2Payment: CovaSalesPayment?
)
