/*
 * Holds the BigDecimal limit, its Unit string and a required override; BigDecimal keeps the limit
 * as an exact decimal.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable
import java.math.BigDecimal

data class ServicePurchaseLimitV2PurchaseLimit(
        val Limit: BigDecimal,
        val Unit: String,
        val LimitOverride: ServicePurchaseLimitV2LimitOverride
): Serializable
