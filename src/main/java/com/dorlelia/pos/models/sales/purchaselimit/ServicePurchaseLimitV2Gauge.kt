/*
 * Immutable, Serializable record of one gauge, combining its amount used, purchase limit, title
 * and DependencyOn strings; only Id may be null.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

data class ServicePurchaseLimitV2Gauge(
        val Id: String?,
        val AmountUsed: ServicePurchaseLimitV2AmountUsed,
        val PurchaseLimit: ServicePurchaseLimitV2PurchaseLimit,
        val Title: ServicePurchaseLimitV2Title,
        val DependencyOn: List<String>): Serializable
