package unnamed

import java.time.Instant

/** The one row of `productCacheMetaData`: when the product cache was last updated, for which location, in which data version. */
data class ProductCacheMetadata(
    val lastUpdated: Instant,
    val currentLocationId: Int?,
    val isStale: Boolean,
    val cacheDataVersion: Int,
)
