/*
 * Mutable, Java-serializable record of stock availability for one entity and unit, with its
 * serial-number or lot tracking details.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import java.util.UUID

/**
 * Quantities are nullable so a count that was never reported stays distinct from zero.
 */
data class AggregatorAvailabilityDetails(
    var Id: UUID? = null,
    var EntityId: Int? = null,
    var IsSerialized: Boolean = false,
    var IsLot: Boolean = false,
    var UnitId: Int = 0,
    var SerialNumbers: List<String>? = null,
    var Lots: List<ProductLot>? = null,
    var QuantityInStock: Long? = null,
    var QuantityOnOrder: Long? = null,
    var QuantityTransferIn: Long? = null,
    var QuantityTransferOut: Long? = null,
    var QuantityOnHold: Long? = null
) : Serializable
