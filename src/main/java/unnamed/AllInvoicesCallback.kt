package unnamed

/**
 * The callback handed to CartDao.handleAllInvoices. The DAO builds the delete commands for the
 * closed invoices itself, so it calls no member of this callback.
 */
interface AllInvoicesCallback
