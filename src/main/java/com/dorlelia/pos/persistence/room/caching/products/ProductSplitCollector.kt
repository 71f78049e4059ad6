/*
 * Takes results of loading products for caching and saves them through the cache's product DAO,
 * split into active and archived lists by each holder's archived flag. An error result writes
 * nothing; it only sets the BooleanRef shared with whoever created this collector.
 */
package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.ProductDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ProductCachingHolder
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.SuccessResult

class ProductSplitCollector(private val resetSeen: Ref.BooleanRef, private val cache: RoomProductCache) : FlowCollector<Result2<List<ProductCachingHolder>, Any?>> {
    override suspend fun emit(value: Result2<List<ProductCachingHolder>, Any?>) =
        when (value) {
            is ErrorResult<*> -> {
                // Only ever set to true here, never cleared, so one error stays visible after
                // later successes.
                resetSeen.element = true
            }
            is SuccessResult<List<ProductCachingHolder>> -> {
                var active: List<ProductDetails> = emptyList()
                var archived: List<ProductDetails> = emptyList()
                // Keeps incoming order within each list: holders A (active), B (archived), C
                // (active) give active [A, C] and archived [B].
                for (qi in value.value) {
                    if (qi.isArchived)
                        archived = archived + qi.product
                    else
                        active = active + qi.product
                }

                // Called once per success result, even when both lists are empty.
                cache.productDao.saveActiveAndArchived(cache.context, active, archived);
            }
        }
}
