package net.elrozo.orders.orderList

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay

import androidx.compose.runtime.MutableState

/**
 * Copy the search text to the debounced search text after a short delay.
 *
 * @param searchText The search text as typed.
 * @param debouncedSearchText The search text to update once the delay has passed.
 */
suspend fun debounceSearchText(searchText: MutableState<String>, debouncedSearchText: MutableState<String>) {
    // Waits before copying, so the value read on the next line includes any edits made during the
    // wait.
    delay(300.milliseconds)
    debouncedSearchText.value = searchText.value
}
