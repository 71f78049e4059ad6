package com.dorlelia.pos.persistence.room.caching.products

import unnamed.mx7
import unnamed.tu3
import unnamed.vv3

/**
 * Passes each paging emission upstream after wrapping its pages in PagerTransform for this cache.
 */
class PagingMapCollector(
    val upstream: tu3<mx7<*>>,
    val cache: RoomProductCache,
) : tu3<mx7<VariantEntity>> {
    override suspend fun emit(value: mx7<VariantEntity>) {
        // Rebuilds the paging data around a flow whose pages are transformed for the cache
        val mapped = vv3(value.a, PagerTransform(cache), 3)
        upstream.emit(mx7(mapped, value.b, value.c))
    }
}
