/*
 * Completes an invoice by running the prepaid-order handling inside the transaction runner's
 * insertInvoice block, passing on the tender, catalog cache and settings source unchanged.
 */
package net.elrozo.domain.invoice.commands.orders

import net.elrozo.domain.covaresult.map
import unnamed.CartRepository2
import unnamed.CompleteOrderUseCase
import unnamed.DialogConfig
import unnamed.Invoice2
import unnamed.TenderOrderViaMobileOrders
import unnamed.TransactionRunner

class CompletePrepaidOrderHandler(
    val transactionRunner: TransactionRunner,
    val tenderOrderViaMobileOrders: TenderOrderViaMobileOrders,
    val getCatalogDetailsFromCache: DialogConfig,
    val settingsProvider: CartRepository2,
) : CompleteOrderUseCase {
    /**
     * The trailing map { it } leaves the value as it is, so complete returns whatever
     * insertInvoice produces for the block's result.
     */
    override suspend fun complete(invoice: Invoice2) =
        transactionRunner
            .insertInvoice {
                handleCompletePrepaidEditNotAllowedOrder(
                    tenderOrderViaMobileOrders,
                    getCatalogDetailsFromCache,
                    settingsProvider,
                    invoice,
                )
            }.map { it }
}
