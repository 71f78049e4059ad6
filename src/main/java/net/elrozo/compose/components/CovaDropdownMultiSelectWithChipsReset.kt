package net.elrozo.compose.components

import androidx.compose.runtime.MutableState as ValueState

/**
 * Handles resetting selection and expansion for the multi-select dropdown.
 */
internal fun resetWithChipsSelection(
    resetSignal: Int,
    initiallySelectedItems: List<Any>,
    selectedItemsState: ValueState<List<Any>>,
    expanded: ValueState<Boolean>,
    onSelectionChanged: (List<Any>) -> Unit
) {
    if (resetSignal > 0) {
        selectedItemsState.value = emptyList()
        onSelectionChanged(emptyList())
    }
    // This runs even after a reset clears the selection, and it only ever expands, never
    // collapses.
    if (initiallySelectedItems.isNotEmpty()) {
        expanded.value = true // Always expand if there are initial selections
    }
}
