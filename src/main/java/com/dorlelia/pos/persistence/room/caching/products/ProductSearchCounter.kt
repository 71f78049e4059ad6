package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * getCount reads only the first value from count, so later count updates are not seen.
 */
class ProductSearchCounter(
    val products: Flow<PagingData<IProductDetails>>,
    val count: Flow<Int>
) {
    // Falls back to 0 when the count flow yields nothing
    suspend fun getCount(): Int = count.firstOrNull() ?: 0

}
