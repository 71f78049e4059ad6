/*
 * Carries a required string value, with an optional description and CovaSalesEntity.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesIdentifier(
    val Value: String, // Required
    val Description: String?,
    val Entity: CovaSalesEntity?
) : Serializable
