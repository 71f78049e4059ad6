package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.google.gson.Gson as DatabaseJsonCodec

// Body run by ProductsDAO_Impl.insertProducts.
internal suspend fun ProductsDAO_Impl.insertProductsBody(
    gson: DatabaseJsonCodec,
    xs: List<IProductDetails>,
) =
    (this as ProductsDao).insertProductsBatched(gson, xs)
