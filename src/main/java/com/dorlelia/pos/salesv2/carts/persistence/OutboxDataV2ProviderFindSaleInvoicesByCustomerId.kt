/*
 * Lists a customer's outboxed carts as invoice summaries, reading the outbox on the IO dispatcher.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.persistence.room.cart.OutboxedCartsProvider
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DelegateHolder
import unnamed.InvoiceSummary

@OptIn(ExperimentalUuidApi::class)
suspend fun OutboxDataV2Provider.findSaleInvoicesByCustomerId(customerId: Uuid): List<InvoiceSummary> =
    withContext(Dispatchers.IO) {
        // Both casts require dataSource to be a DelegateHolder wrapping an OutboxedCartsProvider,
        // else ClassCastException.
        val outbox = (dataSource as DelegateHolder).delegate as OutboxedCartsProvider
        // Carts lacking a customer or customerId compare as null and are dropped.
        outbox.getOutboxedCarts()
            .filter { it.cart.customer?.customerId?.value == customerId }
            .map { mapToInvoiceSummary(it) }
    }
