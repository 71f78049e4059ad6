/*
 * Delivers an error to the callback's wrapped task through onErrorResult, after switching to the
 * dispatcher held by ExecutorHolder2.
 */
package com.dorlelia.pos.utilities.receipts

import unnamed.CheckoutSupportUtils
import unnamed.CompletionCallback
import unnamed.ExecutorHolder2
import kotlinx.coroutines.withContext

suspend fun reportError(completed: CompletionCallback, e: Exception) {
    withContext(ExecutorHolder2.dispatcher) {
        onErrorResult(completed, e)
    }
}
