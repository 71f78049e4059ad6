/*
 * Holds catalog items under two field names; the constructor gives both fields the same list
 * reference, so a change through one shows in the other.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;
import java.util.List;

/**
 * Product data model
 */
public class CatalogItems implements Serializable {

    public List<CatalogItem> CatalogProductsList;

    public List<CatalogItem> CatalogProductAvailabilities;

    public CatalogItems(List<CatalogItem> CatalogProducts) {
        this.CatalogProductsList = CatalogProducts;
        this.CatalogProductAvailabilities = CatalogProducts;
    }
}
