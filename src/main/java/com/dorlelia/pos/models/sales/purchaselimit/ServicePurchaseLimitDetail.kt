/*
 * Holds a limit Value as BigDecimal, keeping decimal amounts exact, plus optional gram limit
 * settings.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.math.BigDecimal

data class ServicePurchaseLimitDetail(
    val Value: BigDecimal,
    val GramLimit: ServiceGramLimit?,
)
