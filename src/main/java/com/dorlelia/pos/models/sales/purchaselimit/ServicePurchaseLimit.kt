/*
 * Ties an RMPT string to the limit detail that applies to it.
 */
package com.dorlelia.pos.models.sales.purchaselimit

data class ServicePurchaseLimit(
    val RMPT: String,
    val Limit: ServicePurchaseLimitDetail,
)
