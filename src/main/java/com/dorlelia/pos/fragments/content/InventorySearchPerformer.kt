/*
 * Searches the Room product cache for one page of products on a background executor, then appends
 * the results to the fragment's product list and refreshes its adapter, metadata, result count and
 * grid visibility. If the first search returns no items and the term is at least four characters
 * and not blank, it searches again with the flag set to true. Cancellation is ignored, and other
 * exceptions show an error message. The finally block always clears the loading flag and resets
 * the search controls.
 */
package com.dorlelia.pos.fragments.content

import android.view.View
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.catalog.ProductSearchResponse
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import unnamed.ExecutorHolder2
import unnamed.StringUtils
import unnamed.describeException
import unnamed.displayErrorText
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class InventorySearchPerformer(private val searchTerm: String,
                               private val content: InventoryContent,
                               private val self: InventoryContent,
                               private val parameters: Map<ProductSearchParameterKey, String>,
                               private val category: CatalogTreeNode,
                               private val page: Int) {

    suspend operator fun invoke() {
        try {
            var response: ProductSearchResponse? = withContext(ExecutorHolder2.primaryExecutor) {
                (content.productCache as RoomProductCache).searchForProducts(parameters, page, false, category)
            }

            // The retry runs only when the first response is null or has no items; a
            // three-character term such as "abc" skips it.
            if (response?.Items.isNullOrEmpty() && !StringUtils.isBlank(searchTerm) &&
                searchTerm.length >= 4) {
                response = withContext(ExecutorHolder2.primaryExecutor) {
                    (content.productCache as RoomProductCache).searchForProducts(parameters, page, true, category)
                }
            }

            // View and list updates are skipped when the fragment is no longer added.
            if (content.isAdded) {
                val items = response?.Items
                if (items != null) {
                    // Items are appended rather than replacing earlier pages, so results build up
                    // across calls.
                    content._products?.addAll(items)
                }
                content._adapter?.notifyDataSetChanged()
                // A null response leaves the metadata null, so no result count is shown.
                content._metaData = response?.MetaData
                content._metaData?.let { content.updateResultsCount(it.TotalResults) }
                // The grid is visible only when the built-up list is non-empty; a null list counts
                // as zero.
                content._productsGridView?.visibility =
                        if ((content._products?.size ?: 0) > 0)
                            View.VISIBLE
                        else
                            View.INVISIBLE
            }

        }  catch (error: CancellationException) {
            // A cancelled search is dropped without an error message
        } catch (error: Exception) {
            displayErrorText(error.describeException(), self, null)
        } finally {
            // Runs whether the search succeeded, failed or was cancelled.
            content._isLoading = false
            if (content.isAdded) {
                content._searchIcon?.isEnabled = true
                content._loadingAnimation?.visibility = View.GONE
            }
        }
    }
}
