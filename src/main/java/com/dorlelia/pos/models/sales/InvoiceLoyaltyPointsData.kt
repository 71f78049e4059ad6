/*
 * Records loyalty points earned and the points balance for one invoice, and both counts default to
 * zero.
 */
package com.dorlelia.pos.models.sales

import java.io.Serializable

data class InvoiceLoyaltyPointsData(
    val PointsEarned: Long = 0,
    val PointsBalance: Long = 0,
    val InvoiceId: String
) : Serializable
