/*
 * Rebuilds the product grid, then clears the view model's loading flag.
 */
package com.dorlelia.pos.fragments.sales

class ProductGridRefreshTask(
    private val content: ProductLibraryContent
) {
    suspend fun run() {
        content.updateGrid()
        content.viewModel.loadingState.setValue(false)
    }
}
