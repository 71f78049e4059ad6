/*
 * Points the product library at a cart: the same cart only refreshes the grid.
 */
package com.dorlelia.pos.fragments.sales

import kotlin.uuid.Uuid

class ProductLibraryContentCartSwitchTask(
    private val content: ProductLibraryContent,
    private val id: Uuid
) {
    suspend fun run(): Unit {
        if (content.cartId == id) {
            content.updateGrid()
        } else {
            // A new cart clears the search text and resets the category state before the picker is
            // redrawn.
            content.cartId = id
            content._searchCondition?.setText("")
            content.initializeCategory()
            content.refreshCategoryPickerUI()
        }
    }
}
