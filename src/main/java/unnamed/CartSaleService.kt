package unnamed

/** The cart sale service over the Cova sales service (binding 142, CartModule.provideCartSaleService). */
class CartSaleService(private val covaSalesService: CovaSalesService)
