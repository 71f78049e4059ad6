/*
 * Publishes the captured search text to the shared debounced state whenever execute is called.
 */
package com.dorlelia.pos.fragments.salesV2

import androidx.compose.runtime.MutableState

class DebouncedSearchUpdate(
    private val searchText: String,
    private val debouncedSearchText: MutableState<String>
) {
    fun execute() {
        debouncedSearchText.value = searchText
    }
}
