/*
 * Runs onSuccessResult on the ExecutorHolder2 dispatcher through runBlockingWithContext once the
 * receipt email has been sent.
 */
package com.dorlelia.pos.utilities.receipts

import unnamed.CheckoutSupportUtils
import unnamed.CompletionCallback
import unnamed.ExecutorHolder2

suspend fun reportSuccess(completed: CompletionCallback) {
    unnamed.runBlockingWithContext(ExecutorHolder2.dispatcher) {
        onSuccessResult(completed)
    }
}
