package unnamed

/** A cached product row with its manufacturer and vendor rows (the `catalogId` relation). */
data class ProductSnapshot(
    val entity: ProductEntity,
    val manufacturer: ManufacturerEntity,
    val vendors: List<VendorSnapshot>,
)
