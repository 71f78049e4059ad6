/*
 * Immutable search-criteria value holding search text, package search data, optional filter
 * options and a sort option. copy derives a new instance, using a bit mask to choose which fields
 * to keep. equals and hashCode are built from the four fields, and hashCode and toString also
 * carry a fixed false flag.
 */
package unnamed;

import com.dorlelia.pos.fragments.sales.ProductSearchSortOption;
import net.elrozo.domain.common.productsearch.ProductSearchOption;

import java.util.Objects;

public final class ProductSearchOptions {
    public final String searchString;
    public final ProductSearchOption packageSearchData;
    public final ProductSearchFilterOptions2 filterOptions;
    public final ProductSearchSortOption sortOption;

    public ProductSearchOptions(String searchString, ProductSearchOption packageSearchData,
            ProductSearchFilterOptions2 filterOptions, ProductSearchSortOption sortOption) {
        this.searchString = searchString;
        this.packageSearchData = packageSearchData;
        this.filterOptions = filterOptions;
        this.sortOption = sortOption;
    }

    /**
     * A set bit keeps the existing field: 1 for the search string, 2 for the package data, 4 for
     * the filters. A clear bit takes the matching argument, and sortOption is always kept.
     * Example: flags 6 takes newSearchString and keeps the other three fields.
     */
    public static ProductSearchOptions copy(ProductSearchOptions profileInfo,
            String newSearchString,
            ProductSearchOption newPackageSearchData,
            ProductSearchFilterOptions2 newFilterOptions, int flags) {
        String searchString = (flags & 1) != 0 ? profileInfo.searchString : newSearchString;
        ProductSearchOption packageSearchData =
                (flags & 2) != 0 ? profileInfo.packageSearchData : newPackageSearchData;
        ProductSearchFilterOptions2 filterOptions =
                (flags & 4) != 0 ? profileInfo.filterOptions : newFilterOptions;
        ProductSearchSortOption sortOption = profileInfo.sortOption;
        profileInfo.getClass();
        profileInfo.getClass();

        // Search string and package data must be non-null after the merge, or NullPointerException
        // is thrown; filterOptions may be null.
        if (searchString == null) {
            throw new NullPointerException();
        }

        if (packageSearchData == null) {
            throw new NullPointerException();
        }

        return new ProductSearchOptions(searchString, packageSearchData, filterOptions, sortOption);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ProductSearchOptions)) {
            return false;
        }

        ProductSearchOptions that = (ProductSearchOptions) other;
        // filterOptions is compared null-safely; the other three fields are dereferenced directly.
        return this.searchString.equals(that.searchString)
                && this.packageSearchData.equals(that.packageSearchData)
                && Objects.equals(this.filterOptions, that.filterOptions)
                && this.sortOption.equals(that.sortOption);
    }

    @Override
    public final int hashCode() {
        int result = this.searchString.hashCode();
        result = result * 31 + this.packageSearchData.hashCode();
        result = result * 31 + Objects.hashCode(this.filterOptions);
        result = result * 31 + this.sortOption.hashCode();
        // 1237 is Boolean.hashCode(false), matching the constant useAdvancedSearch=false that
        // toString prints.
        return result * 31 + 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductSearchOptions(searchString=");
        sb.append(this.searchString);
        sb.append(", packageSearchData=");
        sb.append(this.packageSearchData);
        sb.append(", filterOptions=");
        sb.append(this.filterOptions);
        sb.append(", productSearchSortOption=");
        sb.append(this.sortOption);
        sb.append(", useAdvancedSearch=false)");
        return sb.toString();
    }
}
