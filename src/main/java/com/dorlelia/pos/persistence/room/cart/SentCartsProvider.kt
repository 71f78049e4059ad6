/*
 * Maps the records returned by dao.getCartRecords through toSale, reading currentZoneOffset afresh
 * for each record inside the map.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart
import unnamed.SentCartsSource
import unnamed.currentZoneOffset
import unnamed.toSale

class SentCartsProvider(val dao: CartDao) : SentCartsSource {
    override suspend fun getSentInvoices(): List<Cart> {
        return dao.getCartRecords().map {
            it.toSale(currentZoneOffset())
        }
    }
}
