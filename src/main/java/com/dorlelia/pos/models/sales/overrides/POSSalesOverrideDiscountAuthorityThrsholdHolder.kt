/*
 * Holds optional threshold data separately for invoice-level and line-level discounts.
 */
package com.dorlelia.pos.models.sales.overrides

data class POSSalesOverrideDiscountAuthorityThrsholdHolder(
  val InvoiceLevelDiscount: POSSalesOverrideDiscountAuthorityThresholdData?,
  val LineLevelDiscount: POSSalesOverrideDiscountAuthorityThresholdData?
)
