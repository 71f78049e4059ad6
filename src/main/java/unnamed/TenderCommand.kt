package unnamed

import kotlin.uuid.Uuid

/** Tenders the invoice with this id; resetCart says whether the current cart is then started afresh. */
data class TenderCommand(@JvmField val invoiceId: Uuid, @JvmField val resetCart: Boolean)
