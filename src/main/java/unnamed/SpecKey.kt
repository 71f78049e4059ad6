package unnamed

/** The key a product specification is found under: its name (see ProductFull.toDomainCart). */
data class SpecKey(@JvmField val name: String)
