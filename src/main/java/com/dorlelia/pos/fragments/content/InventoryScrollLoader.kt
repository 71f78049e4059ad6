/*
 * Loads the next page of products once the last item index equals the listener's total count and
 * more results remain.
 */
package com.dorlelia.pos.fragments.content

class InventoryScrollLoader(private val lastItem: Int, private val listener: InventoryScrollListener, private val content: InventoryContent) {

    suspend operator fun invoke() {
        if (lastItem == listener.totalItemCount) {
            // With Page 2, PageSize 20 and TotalResults 45, 40 is below 45, so page 3 loads.
            if (content._metaData!!.Page * content._metaData!!.PageSize < content._metaData!!.TotalResults) {
                content.loadProducts(content._metaData!!.Page + 1)
            }
        }
    }
}
