package unnamed

/**
 * Where a product sits in the catalog's canonical classification: its classification and the
 * category tree that holds it (both null when the product has no canonical classification).
 */
data class CategoryTreeDetail(
    @JvmField val classificationId: ClassificationId?,
    @JvmField val categoryTreeId: CategoryTreeId?,
)
