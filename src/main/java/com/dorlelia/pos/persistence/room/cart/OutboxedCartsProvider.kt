package com.dorlelia.pos.persistence.room.cart

import unnamed.CartAndEntities
import unnamed.CovaResultMapper
import unnamed.currentZoneOffset
import unnamed.toCartAndEntities

class OutboxedCartsProvider(
    val dao: CartDao
): CovaResultMapper {
    override suspend fun getOutboxedCarts(): List<CartAndEntities> {
        // The whole dao snapshot is converted; an empty snapshot gives an empty list.
        return dao.getCartSnapshot().map { it.toCartAndEntities(currentZoneOffset()) }
    }
}
