package com.dorlelia.pos.salesv2.carts.persistence

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.CartRepositoryMovedDialog
import unnamed.runBlockingWithContext
import unnamed.ExecutorHolder2
import unnamed.ProductCacheSource

class CatalogDetailsCache(private val cache: ProductCacheSource) : CartRepositoryMovedDialog {
    @OptIn(ExperimentalUuidApi::class)
    override suspend fun getProductFull(productId: Uuid): EntityManagerProductFull? {
        // Runs the cache lookup on the primary executor and waits for its result before returning.
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            cache.getProductById(productId)
        }
    }
}
