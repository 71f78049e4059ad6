package unnamed

import com.dorlelia.pos.fragments.sales.ProductSearchSortDirection
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchHelper

/**
 * Builds the paged product query of a product search: every product column, filtered by the
 * search's where clause and ordered by its sort option (by name when none is chosen, and by name
 * among equal values).
 */
class ProductQueryBuilder {
    fun build(options: ProductSearchOptions): String {
        val where = ProductSearchHelper.buildWhereClause(options)
        val select = if (where.isNotEmpty()) "SELECT * FROM products WHERE $where" else "SELECT * FROM products"
        return "$select ORDER BY ${orderBy(options.sortOption)}"
    }

    private fun orderBy(sort: ProductSearchSortOption?): String {
        val column = when (sort) {
            is ProductSearchSortOption.Name, null -> "name"
            is ProductSearchSortOption.Price -> "regularPrice"
            is ProductSearchSortOption.THCPercentage -> "maximumThcPercentage"
            is ProductSearchSortOption.TotalTHCPercentage -> "maximumTotalThcPercentage"
            is ProductSearchSortOption.CBDPercentage -> "maximumCbdPercentage"
            is ProductSearchSortOption.NetWeight -> "netWeight"
        }
        val direction = if (sort?.sortDirection == ProductSearchSortDirection.Descending) "DESC" else "ASC"
        return if (column == "name") "name $direction" else "$column $direction, name ASC"
    }
}
