package unnamed

/**
 * The AlpineIQ wallet of the cart's customer as the cart's AlpineIQ panel (AlpineIqCartView) loads
 * it; the loyalty gateway's data service serves it.
 */
interface IGetAlpineIqLoyaltyForCustomer : CustomerLoyaltyWalletSource
