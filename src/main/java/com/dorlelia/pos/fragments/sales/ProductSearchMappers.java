/*
 * Converts product-search UI values into domain query types: a filter range becomes a DecimalRange
 * and a sort direction becomes a SortOrder.
 */
package com.dorlelia.pos.fragments.sales;

import unnamed.BigDecimalConverter;
import unnamed.DecimalRange;
import unnamed.SortOrder;
import unnamed.Unreachable;

public abstract class ProductSearchMappers {
    /**
     * Maps a ProductFilterRange to a DecimalRange.
     */
    public static final DecimalRange mapFilterRange(ProductFilterRange range) {
        // Each bound is converted separately by BigDecimalConverter and passed in min, max order.
        return new DecimalRange(BigDecimalConverter.toDecimalValue(range.getMin()), BigDecimalConverter.toDecimalValue(range.getMax()));
    }

    public static final SortOrder mapSortDirection(ProductSearchSortDirection sortDirection) {
        // A null direction fails here.
        sortDirection.getClass();
        if (sortDirection.equals(ProductSearchSortDirection.Ascending.INSTANCE)) {
            return SortOrder.Ascending.INSTANCE;
        }
        if (sortDirection.equals(ProductSearchSortDirection.Descending.INSTANCE)) {
            return SortOrder.Descending.INSTANCE;
        }
        // Any direction other than the two singletons reaches throwUnreachable. The null return
        // after it only runs if that call returns.
        Unreachable.throwUnreachable();
        return null;
    }
}
