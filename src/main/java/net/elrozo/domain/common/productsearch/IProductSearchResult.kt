/*
 * Exposes a search result whose size is read by suspending.
 */
package net.elrozo.domain.common.productsearch

interface IProductSearchResult {
    suspend fun count():Int

    /**
     * Calls count(), so it costs as much as count().
     */
    suspend fun isEmpty():Boolean{
        return count() == 0
    }
}
