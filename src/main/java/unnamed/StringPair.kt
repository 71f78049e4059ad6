package unnamed

/**
 * A product's strain and strain type as found among its specification fields
 * (StrainTypeFinder.findStrainTypeValues); either is null when no field gives it.
 */
data class StringPair(@JvmField val strain: String?, @JvmField val strainType: String?)
