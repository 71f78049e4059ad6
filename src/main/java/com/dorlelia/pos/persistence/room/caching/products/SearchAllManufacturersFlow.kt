package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.catalog.Manufacturer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the complete manufacturers list read from the product DAO.
 */
internal suspend fun FlowCollector<List<Manufacturer>>.searchAllManufacturersFlow(
    cache: RoomProductCache
) {
    // Emits exactly once, with one entry per row; zero rows emit an empty list, not nothing.
    emit(cache.productDao.getAllManufacturers().map { row ->
        Manufacturer().apply {
            Name = row.name
            Id = row.id.toString()
        }
    })
}
