/*
 * Wraps one UUID, which the constructor stores in both CatalogItemId and Id so the two fields
 * start equal.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;
import java.util.UUID;

/**
 * Product data model
 */
public class CatalogItem implements Serializable {

    public UUID CatalogItemId;

    public UUID Id;

    public CatalogItem(UUID Id) {
        this.CatalogItemId = Id;
        this.Id = Id;
    }
}
