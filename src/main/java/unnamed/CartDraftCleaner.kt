package unnamed

/** The cart draft cleaner over the cart draft repository (binding 81, built directly). */
class CartDraftCleaner(private val cartDraftRepository: CartDraftRepository)
