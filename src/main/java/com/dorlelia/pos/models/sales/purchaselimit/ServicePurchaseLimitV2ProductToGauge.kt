/*
 * Pairs the required Rmpt string with its ConversionToGaugeAmount as an immutable, Serializable
 * record.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

data class ServicePurchaseLimitV2ProductToGauge(
        val Rmpt: String,
        val ConversionToGaugeAmount: ServicePurchaseLimitV2ConversionToGaugeAmount
): Serializable
