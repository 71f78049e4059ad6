/*
 * Holds the stock amount for one product and serial number in one room of a company location.
 */
package com.dorlelia.pos.models.inventory

import java.math.BigDecimal
import java.util.UUID

data class InventoryQuantity (
    val Id : Int,

    val CompanyId : Int,

    val LocationId : Int,

    val RoomId : Int,

    var RoomName : String,

    val ProductId : UUID,

    val SerialNumber : String,

    val InStock : BigDecimal
)
