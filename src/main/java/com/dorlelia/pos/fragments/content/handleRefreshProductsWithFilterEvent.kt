/*
 * Reloads the inventory products when a filtered refresh is requested.
 */
package com.dorlelia.pos.fragments.content

suspend fun InventoryContent.handleRefreshProductsWithFilterEvent() {
    loadProducts()
}
