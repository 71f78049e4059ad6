/*
 * Serializable wrapper for the single required Type string of a purchase limit's override.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

data class ServicePurchaseLimitV2LimitOverride(
        val Type: String
): Serializable
