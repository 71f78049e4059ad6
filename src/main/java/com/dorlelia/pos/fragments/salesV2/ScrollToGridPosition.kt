/*
 * Once the products' current item reports a LoadedState, passes a pending position pair to the
 * grid state and then calls the clear callback.
 */
package com.dorlelia.pos.fragments.salesV2

import androidx.compose.foundation.lazy.grid.b
import unnamed.LoadedState
import kotlin.Function0 as NoArgFunction
import unnamed.PagingItemsHolder

class ScrollToGridPosition(
    private val products: PagingItemsHolder,
    private val gridPosition: Pair<Int, Int>?,
    private val lazyGridState: b,
    private val clearScrollPosition: NoArgFunction<Any?>
) {
    suspend fun execute() {
        // If the items are not loaded or no pair is pending, neither the grid state nor the
        // callback is touched.
        if (products.currentItem.first is LoadedState && gridPosition != null) {
            lazyGridState.k(gridPosition.first, gridPosition.second)
            clearScrollPosition()
        }
    }
}
