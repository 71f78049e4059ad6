/*
 * Stock of one product in one room; Java-serializable, unlike InventoryQuantity and Room.
 */
package com.dorlelia.pos.models.inventory

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class RoomQuantity(
    val RoomId : Int,

    val RoomName : String,

    val ProductId : UUID,

    val InStock : BigDecimal
) : Serializable
