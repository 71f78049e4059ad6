/*
 * Opens the product details step on ExecutorHolder2's dispatcher and, if it throws a POSException,
 * shows that error on the same dispatcher.
 */
package com.dorlelia.pos.fragments.sales

import kotlinx.coroutines.withContext
import com.dorlelia.pos.exceptions.POSException
import kotlin.uuid.Uuid
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2

class OpenProductInfoTask(
    private val catalogId: Uuid,
    private val content: ProductLibraryContent
) {
    suspend fun run() {
        try {
            withContext(ExecutorHolder2.dispatcher) {
                OpenProductDetailsBlock(catalogId, content).run()
            }
        } catch (t1: Throwable) {
            // Only POSException is handled; any other throwable, cancellation included, is
            // rethrown unchanged to the caller.
            when (t1) {
                is POSException -> {
                    withContext(ExecutorHolder2.dispatcher) {
                        OpenProductErrorBlock(t1, content).run()
                    }
                }
                else -> throw t1
            }
        }
    }
}
