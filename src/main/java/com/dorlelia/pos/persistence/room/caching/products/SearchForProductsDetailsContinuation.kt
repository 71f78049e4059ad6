// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ProductEntity

/**
 * Continuation of [RoomProductCache.searchForProducts] that maps each queried
 * entity to its product details, skipping entities without details.
 */
internal class SearchForProductsDetailsContinuation(
    private val cache: RoomProductCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Nine general slots saved across suspensions; only fourth, the output list, and sixth, the
     * row iterator, carry state, and the loop clears the rest.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null
    var eighth: Any? = null
    var ninth: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var continuation = this
        this.result = result
        label = label or Integer.MIN_VALUE
        val currentLabel = label
        // The sign bit was set just above, so this branch clears it and keeps the stored label;
        // the else branch would wrap a fresh continuation.
        if ((currentLabel and Integer.MIN_VALUE) != 0) {
            label = currentLabel - Integer.MIN_VALUE
        } else {
            continuation = SearchForProductsDetailsContinuation(cache, this)
        }
        val outcome = continuation.result
        val iterator: Iterator<*>
        val collection: MutableCollection<IProductDetails>
        // Label 1 resumes with the queried rows, and label 2 resumes after a mapEntityToProduct
        // call suspended.
        when (continuation.label) {
            0 -> {
                outcome.getOrThrow()
                cache.queryBuilder.build(null)
                throw NullPointerException()
            }
            1 -> {
                // Starts an empty result list and walks the rows from the first one.
                val rows = outcome.getOrThrow() as List<*>
                collection = ArrayList()
                iterator = rows.iterator()
            }
            2 -> {
                // Restores the loop's iterator and result list, then adds the details the
                // suspended mapping delivered, dropping null.
                iterator = continuation.sixth as Iterator<*>
                collection = continuation.fourth as MutableCollection<IProductDetails>
                val details = outcome.getOrThrow() as IProductDetails?
                if (details != null) {
                    collection.add(details)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (iterator.hasNext()) {
            val item = iterator.next() as ProductEntity
            // Unused slots are nulled so the continuation holds only what the next resume needs.
            continuation.first = null
            continuation.second = null
            continuation.third = null
            continuation.fourth = collection
            continuation.fifth = null
            continuation.sixth = iterator
            continuation.seventh = null
            continuation.eighth = null
            continuation.ninth = null
            // Set before the call so that resuming this continuation enters case 2.
            continuation.label = 2
            val mapped = cache.mapEntityToProduct(item, continuation)
            // On suspension the loop stops here and continues in a later invokeSuspend from case
            // 2. For example, with rows a, b and c, if b's mapping suspends, the list holds only
            // a's details; the resume adds b's, and the loop goes on to c.
            if (mapped === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Null details are skipped, so the returned list can be shorter than the row list.
            val details = mapped as IProductDetails?
            if (details != null) {
                collection.add(details)
            }
        }
        return collection as List<IProductDetails>
    }
}
