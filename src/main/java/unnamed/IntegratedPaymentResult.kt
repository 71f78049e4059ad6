package unnamed

/** What the integrated payment dialog hands to its listener when it closes with a payment. */
abstract class IntegratedPaymentResult
