package unnamed

/**
 * Saves this invoice's cart over the stored one, with the invoice's own rows (see
 * CartDao.performPersistenceStateChangeOperation).
 */
class SaveInvoiceCmd(@JvmField val invoice: Invoice) : NonInstantiable6(0) {
    override fun equals(other: Any?): Boolean = this === other || (other is SaveInvoiceCmd && invoice == other.invoice)

    override fun hashCode(): Int = invoice.hashCode()

    override fun toString(): String = "SaveInvoiceCmd(invoice=$invoice)"
}
