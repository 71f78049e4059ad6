package unnamed

/**
 * Takes a Springbig offer off the current cart (the cart screen's swipe; the graph's
 * handleRemoveSpringbigOfferFromCart handles it).
 */
data class RemoveSpringbigOfferFromCart(@JvmField val offer: SpringbigOffer)

/** What removing the Springbig offer did: it was on the cart and is gone, or it was not on the cart. */
enum class RemoveSpringbigOfferFromCartResult {
    Removed,
    NothingToRemove,
}
