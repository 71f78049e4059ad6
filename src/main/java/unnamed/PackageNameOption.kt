package unnamed

import net.elrozo.domain.common.productsearch.ProductSearchOption

/** A product search by package number: products holding a package whose number contains packageName. */
data class PackageNameOption(@JvmField val packageName: String) : ProductSearchOption(0)
