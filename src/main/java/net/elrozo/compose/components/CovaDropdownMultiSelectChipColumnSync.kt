package net.elrozo.compose.components

import androidx.compose.runtime.MutableState as ValueState

/**
 * Handles sync logic for the multi-select chip column.
 * Only updates if resetSignal is zero and selectedItems differ from currentlySelectedItems.
 */
internal fun syncSelectedItems(
    resetSignal: Int,
    currentlySelectedItems: ValueState<Set<Any>>,
    selectedItems: List<Any>
) {
    // Compared as sets, so order or duplicates alone never trigger an update; a nonzero signal
    // blocks syncing.
    if (resetSignal == 0 && selectedItems.toSet() != currentlySelectedItems.value) {
        currentlySelectedItems.value = selectedItems.toSet()
    }
}
