/*
 * Carries country, optional state, versions and an optional traceability provider, with a single
 * Limits list instead of separate product types and rules.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

data class ServicePurchaseLimitConfigurationV2(
    val SchemaVersion: Int,
    val Country: String,
    val State: String?,
    val TemplateVersion: String,
    val TraceabilityProvider: String?,
    val Limits: List<ServicePurchaseLimitV2Limit>,
) : Serializable
