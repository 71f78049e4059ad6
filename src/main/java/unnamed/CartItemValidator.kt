package unnamed

/** The cart item validator (binding 118, CartModule.provideCartItemValidator). */
class CartItemValidator
