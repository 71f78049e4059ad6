package net.elrozo.domain.invoice.commands.payments

import com.dorlelia.pos.persistence.room.cart.InvoiceInserter
import unnamed.InvoiceStore

/**
 * The invoice store over the cart store's DAO, as the invoice commands of this package run their
 * handlers in it (`(store as InvoiceInserter).invoiceStore.runWithInvoice(...)`).
 */
internal val InvoiceInserter.invoiceStore: InvoiceStore get() = InvoiceStore(dao)
