package unnamed

/** The cart settings over the cart settings source (binding 114, CartModule.provideCartSettings). */
class CartSettings(private val source: CartRepository2)
