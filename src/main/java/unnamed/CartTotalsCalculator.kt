package unnamed

/** The cart totals calculator (binding 117, CartModule.provideCartTotalsCalculator). */
class CartTotalsCalculator
