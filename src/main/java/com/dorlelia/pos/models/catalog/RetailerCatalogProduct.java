/*
 * Holds a retailer product's catalog item id, RmsId and slug, all as strings, with a getter and a
 * setter for each.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;

public class RetailerCatalogProduct implements Serializable {
    public String CatalogItemId;
    public String RmsId;
    public String Slug;


    /**
     * All three fields stay null until a setter or direct assignment fills them.
     */
    public RetailerCatalogProduct() {

    }

    public String getCatalogItemId() {
        return CatalogItemId;
    }

    public String getRmsId() {
        return RmsId;
    }

    public String getSlug() {
        return Slug;
    }

    public void setCatalogItemId(String catalogItemid) {
        CatalogItemId = catalogItemid;
    }

    public void setRmsId(String rmsId) {
        RmsId = rmsId;
    }

    public void setSlug(String slug) {
        Slug = slug;
    }
}
