/*
 * Looks up cached product details by catalog item id and converts them to a price state, or
 * returns null.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import unnamed.ProductPriceState

class CatalogDetailsCacheGetProductFull(
    private val catalogDetailsCache: CatalogDetailsCache,
    private val catalogId: Uuid,
) {
    suspend operator fun invoke(): ProductPriceState? {
        // A failed cast to RoomProductCache or a failed search is printed and gives null instead
        // of propagating.
        val details: IProductDetails? = try {
            (catalogDetailsCache.productCache as RoomProductCache)
                .searchByCatalogItemId(catalogId.toJavaUuid())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return details?.toProductPriceState()
    }
}
