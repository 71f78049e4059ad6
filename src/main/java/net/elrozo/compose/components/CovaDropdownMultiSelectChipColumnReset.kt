/*
 * Clears the chip column's selection on a positive reset signal and reports the empty list.
 */
package net.elrozo.compose.components

import androidx.compose.runtime.MutableState as ValueState

/**
 * Handles reset logic for the chip column.
 */
internal fun resetSelectionOnSignal(
    resetSignal: Int,
    currentlySelectedItems: ValueState<Set<Any>>,
    onSelectionChanged: (List<Any>) -> Unit
) {
    // Empty selections are skipped, so no redundant callback fires.
    if (resetSignal > 0 && currentlySelectedItems.value.isNotEmpty()) {
        currentlySelectedItems.value = emptySet()
        onSelectionChanged(emptyList())
    }
}
