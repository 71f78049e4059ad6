/*
 * Declares a fixed set of constants whose ordinals follow declaration order, from ProductCell at 0
 * to ProductGridViewList last. They are exposed through a single cached entries list.
 */
package com.dorlelia.pos.fragments.salesV2;

import kotlin.enums.EnumEntries;

public enum TagsProductGridView {
    ProductCell,
    ProductName,
    OutOfStock,
    ProductDetailsIcon,
    ProductPrice,
    ProductCBDContent,
    ProductTHCContent,
    PullRefreshProductsGrid,
    NoResultsFound,
    SortOptionBox,
    SortOptionSelectedText,
    SortOptionPopup,
    SortOptionPopupList,
    SortOptionPopupSelectText,
    FilterIcon,
    FilterPopup,
    ClearAllButton,
    ClosePopupButton,
    PriceFilter,
    NetWeightFilter,
    ThcFilter,
    TotalThcFilter,
    CbdFilter,
    ManufacturersFilter,
    SuppliersFilter,
    StrainFilter,
    PackageStrainFilter,
    StrainTypeFilter,
    AvailabilityFilter,
    OutOfStockCheckbox,
    ProductGridViewGrid,
    ProductGridViewList;

    /**
     * Built once from values() when the enum is initialized, so getEntries returns the same list
     * every call instead of a fresh array copy.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
