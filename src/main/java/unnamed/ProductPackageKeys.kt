package unnamed

/**
 * The product's package (the key of its availability map) that a package number names, or null
 * when the product has no such package. The product screens pass the package a product was picked
 * by on to the details dialog as its default package this way.
 */
fun ProductFull.keyFor(packageNumber: String): CatalogProductId? =
    availability.keys.firstNotNullOfOrNull { key -> (key as? CatalogProductId)?.takeIf { it.value == packageNumber } }
