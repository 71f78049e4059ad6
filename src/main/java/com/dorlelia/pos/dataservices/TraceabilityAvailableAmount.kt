/*
 * Available traceability amount with its type, unit and period, serializable both by
 * kotlinx.serialization and Java serialization.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Amount names BigDecimalSerializer, since kotlinx.serialization has no built-in BigDecimal
 * serializer.
 */
@Serializable
data class TraceabilityAvailableAmount(
    val Type: String,
    @Serializable(BigDecimalSerializer::class)
    val Amount: BigDecimal,
    val UnitOfMeasure: String,
    val Period: String,
) : java.io.Serializable
