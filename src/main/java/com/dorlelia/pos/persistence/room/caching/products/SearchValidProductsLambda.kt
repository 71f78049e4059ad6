// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.ProductEntity
import unnamed.ProductQuery

/**
 * Coroutine child that executes the entity query, maps every entity
 * concurrently inside the given coroutine scope and awaits all results.
 */
internal class SearchValidProductsLambda(
    private val cache: RoomProductCache,
    private val query: ProductQuery,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Filled in only by create, so invokeSuspend needs an instance made through create or invoke.
     */
    private lateinit var scope: CoroutineScope
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SearchValidProductsLambda(cache, query, completion as Continuation<Any?>).also {
            it.scope = value as CoroutineScope
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as SearchValidProductsLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Label 0 runs the page query, label 1 receives the rows after that query suspended, and label
     * 2 receives the result of awaiting all mapping jobs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val rows: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the query so a resumption arrives in case 1 with the rows.
                label = 1
                rows = cache.productDao.queryProductsPage(query, this)
                if (rows === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> rows = result.getOrThrow()
            // The awaited list is the final result; nothing is filtered here, so null mappings
            // stay in it.
            2 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val local = scope
        // Starts one async child per row in the captured scope, so the mappings run concurrently
        // and are cancelled with that scope. For example, three rows give three Deferreds, whose
        // results come back in row order.
        val deferred = (rows as Iterable<*>).map { item ->
            local.async(
                block = SearchValidProductItemLambda(cache, item as ProductEntity, null)
                    as suspend CoroutineScope.() -> Any?
            )
        }
        // Set before awaiting so a resume goes straight to case 2.
        label = 2
        // Awaits every child with this object as the completion; if none of them suspends, the
        // list is returned at once instead of COROUTINE_SUSPENDED.
        return suspend { deferred.awaitAll() }.startCoroutineUninterceptedOrReturn(this)
    }
}
