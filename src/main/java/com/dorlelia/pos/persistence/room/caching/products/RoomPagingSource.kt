package com.dorlelia.pos.persistence.room.caching.products

import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import unnamed.ProductEntity

/**
 * The paging source of a raw products query, in the form Room generates for a paged raw query:
 * Room pages the query with LIMIT/OFFSET and reloads when the products table changes; each page
 * is read through the DAO's raw query. Rows that can't be read are left out of the page.
 */
class RoomPagingSource(
    private val dao: ProductsDao,
    query: RoomRawQuery,
) : LimitOffsetPagingSource<ProductEntity>(query, (dao as ProductsDAO_Impl).database, "products") {
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ProductEntity> =
        dao.rawQuery(limitOffsetQuery).filterNotNull()
}
