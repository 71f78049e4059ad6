/*
 * Describes purchase history by a required Type and an optional Period, along with its list of
 * ProviderAmountToGauge entries.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

data class ServicePurchaseLimitV2PurchaseHistory(
        val Type: String,
        val Period: String?,
        val ProviderAmountToGauge: List<ServicePurchaseLimitV2ProviderAmountToGauge>
): Serializable
