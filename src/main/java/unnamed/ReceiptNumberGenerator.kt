package unnamed

/**
 * Numbers the receipts of new carts; the cart commands hand it on to where carts are created.
 */
interface ReceiptNumberGenerator
