package com.dorlelia.pos.persistence.room.caching.products

// Body run by ProductsDAO_Impl.beginBulkUpdate.
internal suspend fun ProductsDAO_Impl.beginBulkUpdateBody() =
    (this as ProductsDao).beginBulkUpdate()
