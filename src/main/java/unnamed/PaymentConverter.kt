package unnamed

/**
 * The payment settings source that the checkout calculator's injector (InjectableFragment2) hands the add-payment
 * service. Nothing in the tree holds the four values of PurchaseLimitSettings (no setting, store or server answer
 * names them), so the rule that refuses a payment without a reference id stays inactive: no value is made up for it.
 */
class PaymentConverter : PaymentContextProvider {
    override fun provide(): PurchaseLimitSettings = PurchaseLimitSettings(false, false, null, false)
}
