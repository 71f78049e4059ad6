/*
 * Pairs a discount authority type with an optional holder for the threshold at which authority is
 * required.
 */
package com.dorlelia.pos.models.sales.overrides

import com.dorlelia.pos.constants.enums.overrides.DiscountAuthorityType

data class POSSalesOverrideDiscontAuthorityData(val Type: DiscountAuthorityType, val RequireAtThreshold: POSSalesOverrideDiscountAuthorityThrsholdHolder?)
