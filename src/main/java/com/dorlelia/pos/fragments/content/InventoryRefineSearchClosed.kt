package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase

// Refreshes the filter control and reloads the products once the refine search dialog is confirmed.
internal suspend fun InventoryContent.onRefineSearchClosed(closeValue: MessageBoxFragmentBase.MessageBoxClosedValue) {
    // Any close value other than TRUE leaves the filter control and loaded products untouched.
    when (closeValue) {
        MessageBoxFragmentBase.MessageBoxClosedValue.TRUE -> {
            refreshFilterControl()
            loadProducts()
        }
        else -> {
        }
    }
}
