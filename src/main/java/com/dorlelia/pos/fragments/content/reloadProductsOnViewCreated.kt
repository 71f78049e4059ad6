/*
 * Reloads inventory products after the view is created, through loadProducts.
 */
package com.dorlelia.pos.fragments.content

suspend fun InventoryContent.reloadProductsOnViewCreated() {
    loadProducts()
}
