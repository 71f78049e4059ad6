package unnamed

/**
 * Sale status indicating that sale has been sent to services.
 */
data class SentToServices(@JvmField val saleIdentifier: ItemTag) : SaleStatus()
