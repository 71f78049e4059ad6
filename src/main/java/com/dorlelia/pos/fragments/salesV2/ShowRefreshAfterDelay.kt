/*
 * Suspends for 3000 ms and then sets the refresh state to true; if the coroutine is cancelled
 * during the wait, the state stays unchanged.
 */
package com.dorlelia.pos.fragments.salesV2

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class ShowRefreshAfterDelay(private val showRefresh: MutableState<Boolean>) {
    suspend fun execute() {
        delay(3000)
        showRefresh.value = true
    }
}
