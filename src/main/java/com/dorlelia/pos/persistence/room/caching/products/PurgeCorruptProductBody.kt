package com.dorlelia.pos.persistence.room.caching.products

import java.util.UUID

// Body run by ProductsDAO_Impl.purgeCorruptProduct.
internal suspend fun ProductsDAO_Impl.purgeCorruptProductBody(catalogId: UUID) {
    (this as ProductsDao).purgeCorruptProduct(catalogId)
}
