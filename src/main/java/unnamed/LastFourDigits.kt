package unnamed

/**
 * The last four digits of the card an integrated payment was taken on, as the terminal reports
 * them (IntegratedPaymentSuccess.last4Digits; the payment dialog hands value on to its result).
 */
data class LastFourDigits(@JvmField val value: String)
