package unnamed;

/**
 * What the cash transfer screens are given for payment-method lookups
 * (SalesServiceLocator.paymentMethodSourceProvider, PaymentMethodUtilities): the same provider the
 * other screens take as PaymentMethodsProvider. They cast it to PaymentMethodUtilities for every
 * call.
 */
public interface PaymentMethodSource {
}
