package com.dorlelia.pos.fragments.content

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ScannerCallbackBase

/**
 * The inventory screen's listener on its category picker: choosing a category starts a fresh
 * product search in it (loadProducts reads the picker's selected node).
 */
class CategorySelectionListener(private val content: InventoryContent) : ScannerCallbackBase() {
    override fun onSelectionChanged(item: Any?) {
        content.lifecycleScope.launch { content.loadProducts(1) }
    }
}
