package unnamed

/**
 * What screens are given for payment-method lookups (PaymentMethodUtilities implements it); they
 * cast to PaymentMethodUtilities for every call.
 */
interface PaymentMethodsProvider : PaymentMethodSource
