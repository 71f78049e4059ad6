package com.dorlelia.pos.persistence.room.caching.products

import java.time.Instant

// Body run by ProductsDAO_Impl.endBulkUpdate.
internal suspend fun ProductsDAO_Impl.endBulkUpdateBody(now: Instant, locationId: Int, cacheDataVersion: Int) {
    (this as ProductsDao).endBulkUpdateImpl(now, locationId, cacheDataVersion)
}
