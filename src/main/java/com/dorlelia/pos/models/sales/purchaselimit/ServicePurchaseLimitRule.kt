/*
 * Links a customer type and resident type, with an optional age range, to its limit rule details.
 */
package com.dorlelia.pos.models.sales.purchaselimit

data class ServicePurchaseLimitRule(
    val CustomerType: String,
    val ResidentType: String,
    val Age: ServiceAge?,
    val LimitRules: List<ServicePurchaseLimitRuleDetail>,
)
