package unnamed

/**
 * The Kotlin callers name the invoice (cart, payments, third-party references) both Invoice and
 * Invoice2; both names are this one class.
 */
typealias Invoice = Invoice2
