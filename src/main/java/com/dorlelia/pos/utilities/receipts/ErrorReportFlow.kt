package com.dorlelia.pos.utilities.receipts

import unnamed.CheckoutSupportUtils
import unnamed.CompletionCallback
import unnamed.ExecutorHolder2

/**
 * Runs the error callback on the ExecutorHolder2 dispatcher.
 */
suspend fun reportError(completed: CompletionCallback, e: Exception) {
    unnamed.runBlockingWithContext(ExecutorHolder2.dispatcher) {
        onErrorResult(completed, e)
    }
}
