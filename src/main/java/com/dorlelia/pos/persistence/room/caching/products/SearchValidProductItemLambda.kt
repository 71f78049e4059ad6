// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.ProductEntity

/**
 * Coroutine child for one nullable product mapping task created by
 * [RoomProductCache.searchValidProducts].
 */
internal class SearchValidProductItemLambda(
    private val cache: RoomProductCache,
    private val item: ProductEntity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 before the mapping call, 1 while waiting for its resumed value.
     */
    private var label = 0

    /**
     * Builds a fresh instance for each start, with the same cache and item; the scope value is not
     * used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SearchValidProductItemLambda(cache, item, completion as Continuation<Any?>)
    }

    /**
     * Runs a new instance from label 0, so each invocation maps the item once.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as SearchValidProductItemLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            // Rethrows any failure passed in, and sets label 1 before the call so a resume lands
            // in case 1. The result of mapEntityToProduct, which may be null or
            // COROUTINE_SUSPENDED, is returned as is.
            0 -> {
                result.getOrThrow()
                label = 1
                cache.mapEntityToProduct(item, this)
            }
            // Returns the value the suspended mapping delivered on resume.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
