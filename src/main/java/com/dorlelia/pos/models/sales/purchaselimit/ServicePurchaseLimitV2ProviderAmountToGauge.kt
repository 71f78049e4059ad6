/*
 * Ties the named Property to the BigDecimal ConversionToGaugeUnit; TraceabilityType and Period may
 * be null, while Property and the BigDecimal are required.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable
import java.math.BigDecimal

data class ServicePurchaseLimitV2ProviderAmountToGauge(
        val Property: String,
        val TraceabilityType: String?,
        val Period: String?,
        val ConversionToGaugeUnit: BigDecimal
): Serializable
