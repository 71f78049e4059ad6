/*
 * Bundles discount authority with two flags for overriding purchase limits and floor pricing.
 */
package com.dorlelia.pos.models.sales.overrides

import java.io.Serializable

data class SalesOverrideAuthorityData(
  val discountAuthority: SalesOverideDiscountAuthorityData,
  val canOverridePurchaseLimits: Boolean,
  val canOverrideFloorPricing: Boolean
) : Serializable
