package net.elrozo.domain.common.productsearch

import com.dorlelia.pos.models.productlibrary.ProductPackage
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import unnamed.Gs1ProductCode
import unnamed.MetrcPackageOption
import unnamed.PackageNameOption
import unnamed.ProductSearchOptions

/**
 * One product of a product search, with the package of it that the search named: null for a plain
 * search, and for a package search when the product holds no such package (matches() then drops it).
 */
data class ProductSearchDto(
    val product: IProductDetails,
    val matchedPackage: ProductPackage?,
) {
    /**
     * A plain search (and a GS1 scan with no lot) keeps every product; a package search keeps the
     * products that hold the package searched for.
     */
    fun matches(options: ProductSearchOptions): Boolean =
        searchedPackage(options.packageSearchData) == null || matchedPackage != null

    companion object {
        fun from(product: IProductDetails, options: ProductSearchOptions): ProductSearchDto {
            val option = options.packageSearchData
            val searched = searchedPackage(option) ?: return ProductSearchDto(product, null)
            // As in the search's SQL, package numbers match on their formatted text, ignoring case;
            // a Metrc retail id names the parent package.
            val matched = product.possiblePackageIds.orEmpty().firstOrNull { pkg ->
                val number = if (option is MetrcPackageOption) pkg.parentPackageNumber else pkg.packageNumber
                number != null && ProductPackage.formatPackageNumber(number).contains(searched, ignoreCase = true)
            }
            return ProductSearchDto(product, matched)
        }

        /** The formatted package number a search names, or null when it names none. */
        private fun searchedPackage(option: ProductSearchOption?): String? {
            val number = when (option) {
                is PackageNameOption -> option.packageName
                is MetrcPackageOption -> option.itemId
                is Gs1ProductCode -> option.packageName
                else -> null
            }
            return number?.takeIf { it.isNotBlank() }?.let { ProductPackage.formatPackageNumber(it) }
        }
    }
}
