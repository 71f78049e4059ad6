package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.google.gson.Gson as DatabaseJsonCodec

// Body run by ProductsDAO_Impl.updateProductsInCache.
internal suspend fun ProductsDAO_Impl.updateProductsInCacheBody(
    gson: DatabaseJsonCodec,
    update: List<IProductDetails>,
    archived: List<IProductDetails>,
) {
    (this as ProductsDao).updateProductsInCacheImpl(gson, update, archived)
}
