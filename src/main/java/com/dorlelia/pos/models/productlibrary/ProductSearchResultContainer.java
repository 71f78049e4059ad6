/*
 * Wraps a list of ProductSearchResult items, reachable through the public field or its accessors.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductSearchResultContainer implements Serializable {

    public ProductSearchResultContainer() {
    }

    /**
     * Null until setItems is called; the setter keeps the given list reference without copying it.
     */
    public ArrayList<ProductSearchResult> Items;

    public ArrayList<ProductSearchResult> getItems() {
        return Items;
    }

    public void setItems(ArrayList<ProductSearchResult> items) {
        this.Items = items;
    }
}
