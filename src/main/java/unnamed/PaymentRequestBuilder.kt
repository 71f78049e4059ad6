package unnamed

/** The payment request builder that binding 148 makes anew for each payment terminal API. */
class PaymentRequestBuilder
