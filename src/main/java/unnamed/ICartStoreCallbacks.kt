package unnamed

/**
 * The callbacks the cart module builds over the cart store (CartModule.provideCartStoreAdapter:
 * `CallbackAdapter(storeAdapter)`). No caller reads a member of it.
 */
interface ICartStoreCallbacks
