/*
 * Reloads the inventory products by delegating straight to loadProducts.
 */
package com.dorlelia.pos.fragments.content

suspend fun InventoryContent.reloadProducts() {
    loadProducts()
}
