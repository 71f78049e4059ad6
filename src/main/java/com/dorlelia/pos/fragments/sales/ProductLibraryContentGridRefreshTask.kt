/*
 * Refreshes the product library grid and sets no loading flag itself.
 */
package com.dorlelia.pos.fragments.sales

class ProductLibraryContentGridRefreshTask(
    private val content: ProductLibraryContent
) {
    suspend fun run(): Unit = content.updateGrid()
}
