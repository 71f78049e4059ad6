package unnamed

/**
 * What the closed carts are cleared against (DeleteClosedCarts, made fresh by the service factory
 * for each command): handed to CartDao.handleAllInvoices, which deletes every stored invoice whose
 * cart is closed for edit.
 */
class CutoffTime : AllInvoicesCallback
