package unnamed

/** A unit of measure as written on a specification, a cannabinoid or a conversion (e.g. "g", "mg"). */
data class UnitLabel(@JvmField val value: String)
