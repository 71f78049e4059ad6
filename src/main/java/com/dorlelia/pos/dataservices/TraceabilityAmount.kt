/*
 * Java-serializable value pairing a traceability type and period with an ounce amount.
 */
package com.dorlelia.pos.dataservices

import java.io.Serializable
import java.math.BigDecimal

data class TraceabilityAmount(
    val appliesToTraceabilityType: String,
    val amountOz: BigDecimal,
    val period: String,
) : Serializable
