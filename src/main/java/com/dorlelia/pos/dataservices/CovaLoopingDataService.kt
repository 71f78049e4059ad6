package com.dorlelia.pos.dataservices

import java.io.Serializable
import java.math.BigDecimal

class CovaLoopingDataService {
    /**
     * Every field has a default, so an instance can be built with no arguments. Unset amounts stay
     * null, which keeps them distinct from BigDecimal.ZERO, and both flags start false.
     */
    data class DailyCannabisPurchaseAmounts(
        val flowerEquivalency: BigDecimal? = null,
        val flower: BigDecimal? = null,
        val concentrate: BigDecimal? = null,
        val edible: BigDecimal? = null,
        val solidEdible: BigDecimal? = null,
        val liquidEdible: BigDecimal? = null,
        val inhalableCannabinoidProduct: BigDecimal? = null,
        val isStale: Boolean = false,
        val didServiceCallFail: Boolean = false,
    ) : Serializable

    /**
     * Serialization works because every property is a String or BigDecimal, and both are
     * Serializable.
     */
    data class CannabisPurchaseAmounts(
        val period: String = "",
        val totalThcContent: BigDecimal? = null,
        val flowerEquivalency: BigDecimal? = null,
        val flower: BigDecimal? = null,
        val concentrate: BigDecimal? = null,
        val edible: BigDecimal? = null,
        val liquidProduct: BigDecimal? = null,
        val freshCannabis: BigDecimal? = null,
        val cannabisOil: BigDecimal? = null,
        val seed: BigDecimal? = null,
        val solidInfused: BigDecimal? = null,
        val totalVolume: BigDecimal? = null,
        val solidEdible: BigDecimal? = null,
        val liquidEdible: BigDecimal? = null,
    ) : Serializable
}
