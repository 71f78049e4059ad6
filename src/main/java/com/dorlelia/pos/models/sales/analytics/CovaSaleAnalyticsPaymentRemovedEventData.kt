/*
 * Holds the payment a removed-payment analytics event refers to, as either of two nullable payment
 * models.
 */
package com.dorlelia.pos.models.sales.analytics

import com.dorlelia.pos.models.sales.PointOfSalePayment
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPayment

data class CovaSaleAnalyticsPaymentRemovedEventData(
        val payment: PointOfSalePayment?,
        val v2Payment: CovaSalesPayment?
)
