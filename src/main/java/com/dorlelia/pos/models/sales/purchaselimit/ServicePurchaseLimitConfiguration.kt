/*
 * Groups a country's limit setup: schema and template versions, optional state, product types,
 * rules and optional unit conversions.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

data class ServicePurchaseLimitConfiguration(
    val SchemaVersion: Int,
    val Country: String,
    val State: String?,
    val TemplateVersion: String,
    val RMPTs: List<ServiceRetailMarijuanaProductType>,
    val Rules: List<ServicePurchaseLimitRule>,
    val UnitConversions: List<ServiceUnitConversion>?,
) : Serializable
