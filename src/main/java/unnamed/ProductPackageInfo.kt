package unnamed

import java.util.UUID

/** A row of the caching database's `packageStrains` table: a strain carried by one of a product's packages. */
data class ProductPackageInfo(
    val catalogId: UUID,
    val strain: String,
    val strainKey: String,
)
