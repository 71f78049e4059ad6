package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.google.gson.Gson as DatabaseJsonCodec

// Body run by ProductsDAO_Impl.deleteProducts.
internal suspend fun ProductsDAO_Impl.deleteProductsBody(
    gson: DatabaseJsonCodec,
    xs: List<IProductDetails>,
) = deleteProductsImpl(gson, xs)
