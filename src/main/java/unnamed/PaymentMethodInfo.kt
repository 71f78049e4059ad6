package unnamed

/** The mapped payment method a checkout payment is created for (its id), as the calculator names it. */
typealias PaymentMethodInfo = PaymentMethodId
