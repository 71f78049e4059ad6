/*
 * Reacts to a changed filter option by reloading the inventory products.
 */
package com.dorlelia.pos.fragments.content

suspend fun InventoryContent.handleFilterOptionChangedEvent() {
    loadProducts()
}
