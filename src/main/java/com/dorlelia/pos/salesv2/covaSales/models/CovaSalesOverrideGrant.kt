/*
 * Immutable, serializable record of an override and the user who granted it.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal

/**
 * ThresholdPercent is optional; GrantedByUserId is required.
 */
data class CovaSalesOverrideGrant(val Type: CovaSalesOverrideGrantType,
                                  val GrantedByUserId: Int,
                                  val ThresholdPercent: BigDecimal?,) : Serializable
