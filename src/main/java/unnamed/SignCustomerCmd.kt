package unnamed

/** Signs the cart's customer up with the AlpineIQ loyalty program (SignCustomerWithAlpineIqHandler). */
data class SignCustomerCmd(@JvmField val customer: SignUpCustomer)
