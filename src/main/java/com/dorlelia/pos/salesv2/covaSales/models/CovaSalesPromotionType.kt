package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

/**
 * The type of the promotion behind a discount, as the sale mapper reads it from the cached promotion.
 */
data class CovaSalesPromotionType(
    val Name: String, // Required
    val Id: Int // Required
) : Serializable
