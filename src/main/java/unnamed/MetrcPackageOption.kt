package unnamed

import net.elrozo.domain.common.productsearch.ProductSearchOption

/**
 * A product search by a scanned Metrc retail id: itemId is the package tag the id names (matched
 * against parent package numbers), position the item's index within the package and label the
 * scanned text.
 */
data class MetrcPackageOption(
    @JvmField val itemId: String,
    @JvmField val position: Int,
    @JvmField val label: String,
) : ProductSearchOption(0)
