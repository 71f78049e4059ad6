/*
 * Sends an HTML receipt to one address, then reports success or error and finally completion to
 * the callback, each report waiting until the lifecycle owner is at least STARTED.
 */
package com.dorlelia.pos.utilities.receipts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import unnamed.CompletionCallback
import unnamed.MessageDisplay
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.cancellation.CancellationException

suspend fun emailReceiptFlow(receiptEmailer: ReceiptEmailer,
                             emailAddress: String,
                             html: String,
                             lifecycleOwner: LifecycleOwner,
                             completed: CompletionCallback) {
    // Set once the send returns, so a failure inside the success report is rethrown instead of
    // being reported as a send error.
    var sent = false
    try {
        val emailAddresses = arrayOf(emailAddress)
        receiptEmailer.sendReceiptEmail(emailAddresses, html)
        sent = true
        lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
            reportSuccess(completed)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown, never reported as an error.
        if (sent || e is CancellationException) throw e
        MessageDisplay.describeException(e)
        lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
            reportError(completed, e)
        }
    } finally {
        lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
            reportFinish(completed)
        }
    }
}
