package com.dorlelia.pos.persistence.room.caching.products

import java.time.Instant

// Body run by ProductsDAO_Impl.logUpdated.
internal suspend fun ProductsDAO_Impl.logUpdatedBody(lastUpdated: Instant, locationId: Int, cacheDataVersion: Int) =
    (this as ProductsDao).logUpdated(lastUpdated, locationId, cacheDataVersion)
