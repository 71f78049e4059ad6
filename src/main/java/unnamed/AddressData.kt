package unnamed

/**
 * An order's delivery address as the order summaries carry it: two street lines and the line with
 * city, province and postal code. Any of them may be missing.
 */
data class AddressData(
    @JvmField val line1: String?,
    @JvmField val line2: String?,
    @JvmField val postalCode: String?,
)
