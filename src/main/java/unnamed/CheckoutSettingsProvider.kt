package unnamed

/**
 * The checkout setting the refund calculation reads: whether a refund has to go to the
 * traceability system (flagReader answers a Boolean).
 */
class CheckoutSettingsProvider(@JvmField val flagReader: () -> Any?)
