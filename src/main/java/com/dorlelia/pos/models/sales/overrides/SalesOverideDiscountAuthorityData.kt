/*
 * Pairs a discount authority type with a threshold value; both are required, non-null properties.
 */
package com.dorlelia.pos.models.sales.overrides

import com.dorlelia.pos.constants.enums.overrides.DiscountAuthorityType
import java.io.Serializable

data class SalesOverideDiscountAuthorityData(
  val discountAuthorityType: DiscountAuthorityType,
  val discountThresholdValue: DiscountThresholdValue,
): Serializable
