/*
 * Groups a limit's conditions with its gauges; both lists are non-null but may be empty.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

data class ServicePurchaseLimitV2Limit(
        val Conditions: List<ServicePurchaseLimitV2Condition>,
        val Gauges: List<ServicePurchaseLimitV2Gauge>
): Serializable
