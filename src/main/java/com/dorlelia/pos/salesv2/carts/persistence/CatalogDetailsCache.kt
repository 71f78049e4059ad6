/*
 * Adapts the product cache to DialogConfig: getProductFull converts the Kotlin Uuid to
 * java.util.UUID, looks up the catalog item by that id, and maps the result through
 * ProductDetailsMapper.buildPriceState inside runBlockingWithContext with
 * ExecutorHolder2.primaryExecutor.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DialogConfig
import unnamed.runBlockingWithContext
import unnamed.ExecutorHolder2
import unnamed.ProductCache
import unnamed.ProductError
import unnamed.ProductFull

class CatalogDetailsCache(private val cache: ProductCache) : DialogConfig {
    @OptIn(ExperimentalUuidApi::class)
    override suspend fun getProductFull(productId: Uuid): CovaResult<ProductFull, ProductError>? {
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            ProductDetailsMapper.buildPriceState(cache.searchByCatalogItemId(productId.toJavaUuid()))
        }
    }
}
