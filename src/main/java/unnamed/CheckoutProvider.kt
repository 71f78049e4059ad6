package unnamed

/** The checkout provider as AppModule.provideCheckout hands it out; no caller reaches a member through this type. */
interface CheckoutProvider

/** The default checkout provider (AppModule.provideCheckout). */
class DefaultCheckoutProvider : CheckoutProvider
