/*
 * Makes the selection's value the current catalog node, then reloads; a non-CatalogTreeNode value
 * throws.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.models.TreeNode
import com.dorlelia.pos.models.catalog.CatalogTreeNode

suspend fun InventoryContent.selectNodeAndLoadProducts(selected: TreeNode) {
    _node = selected.Value as CatalogTreeNode
    loadProducts()
}
