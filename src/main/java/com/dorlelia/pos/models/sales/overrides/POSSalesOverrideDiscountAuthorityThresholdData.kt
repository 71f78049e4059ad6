/*
 * Pairs two nullable BigDecimal limits, Percent and Dollar, in one value.
 */
package com.dorlelia.pos.models.sales.overrides

import java.math.BigDecimal

data class POSSalesOverrideDiscountAuthorityThresholdData(
  val Percent: BigDecimal?,
  val Dollar: BigDecimal?
)
