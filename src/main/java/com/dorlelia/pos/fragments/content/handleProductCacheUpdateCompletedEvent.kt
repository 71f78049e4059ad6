/*
 * Reloads the inventory products once a product cache update completes.
 */
package com.dorlelia.pos.fragments.content

suspend fun InventoryContent.handleProductCacheUpdateCompletedEvent() {
    loadProducts()
}
