package net.elrozo.compose.components

import androidx.compose.runtime.MutableState as ValueState

/**
 * Handles syncing the initial selection to the state.
 */
internal fun syncInitialSelection(
    initiallySelectedItems: List<Any>,
    selectedItemsState: ValueState<List<Any>>
) {
    // Set comparison ignores order, so a reordered list keeps the stored order.
    if (initiallySelectedItems.toSet() != selectedItemsState.value.toSet()) {
        selectedItemsState.value = initiallySelectedItems
    }
}
