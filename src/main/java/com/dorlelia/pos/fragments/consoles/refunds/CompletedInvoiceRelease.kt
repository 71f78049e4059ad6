package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.salesv2.completedInvoice.CompletedInvoiceProvider

/**
 * What the refund checkout drops of the completed invoice when the refund flow ends (onDone):
 * the provider keeps nothing between lookups (each getCompletedInvoiceById loads the sale afresh), so
 * there is nothing to drop.
 */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
internal suspend fun CompletedInvoiceProvider.clear() {
}
