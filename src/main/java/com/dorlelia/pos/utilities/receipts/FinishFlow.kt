/*
 * Runs onFinish on the ExecutorHolder2 dispatcher through runBlockingWithContext; the email flow
 * calls it from its finally block.
 */
package com.dorlelia.pos.utilities.receipts

import unnamed.CheckoutSupportUtils
import unnamed.CompletionCallback
import unnamed.ExecutorHolder2

suspend fun reportFinish(completed: CompletionCallback) {
    unnamed.runBlockingWithContext(ExecutorHolder2.dispatcher) {
        onFinish(completed)
    }
}
