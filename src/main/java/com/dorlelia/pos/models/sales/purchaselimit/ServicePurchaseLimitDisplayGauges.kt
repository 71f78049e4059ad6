/*
 * Wraps a single DisplayType string, the only display setting this class holds.
 */
package com.dorlelia.pos.models.sales.purchaselimit

data class ServicePurchaseLimitDisplayGauges(
    val DisplayType: String,
)
