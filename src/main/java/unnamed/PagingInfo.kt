package unnamed

/** A customer's loyalty point balances, current and lifetime (see Customer.mapToDomain). */
data class PagingInfo(@JvmField val current: Int, @JvmField val lifetime: Int)
