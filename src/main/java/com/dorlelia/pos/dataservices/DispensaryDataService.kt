package com.dorlelia.pos.dataservices

import java.io.Serializable
import java.math.BigDecimal

class DispensaryDataService {
    /**
     * Every field has a default, so DailyCannabisPurchaseAmounts() holds only null amounts with
     * both flags false.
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
        val didServiceCallFail: Boolean = false
    ) : Serializable
}
