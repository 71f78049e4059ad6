package unnamed

/**
 * Where the store the user works at is: the country and state codes of the current location's
 * address, empty when there is no location or it has no address.
 */
object StoreRegion {
    @JvmStatic
    fun country(): String = AppContext.session.currentLocation()?.Address?.CountryCode ?: ""

    @JvmStatic
    fun state(): String = AppContext.session.currentLocation()?.Address?.StateCode ?: ""
}
