/*
 * Pairs search paging metadata with a list of product details. It can also carry a Flow of paged
 * data that is not serialized with the rest.
 */
package com.dorlelia.pos.models.catalog;

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import com.google.gson.annotations.SerializedName;

public class ProductSearchResponse implements Serializable {

    public CatalogSearchMetaData MetaData;

    /**
     * Gson writes this field as Items and, when reading, also accepts an items key.
     */
    @SerializedName(alternate = "items", value = "Items")
    public List<? extends IProductDetails> Items;

    /**
     * Being transient, pagedData is skipped by Java serialization and by Gson, so a deserialized
     * copy does not carry it.
     */
    public transient Flow pagedData;


    /**
     * Starts with empty metadata and an empty list rather than nulls.
     */
    public ProductSearchResponse() {
        this.MetaData = new CatalogSearchMetaData();
        this.Items = new ArrayList<>();
        this.pagedData=null;
    }

    public List<? extends IProductDetails> getItems() {
        return Items;
    }

    public void setItems(List<? extends IProductDetails> items) {
        Items = items;
    }

    /**
     * Stores the given references as they are, so a null list or null metadata stays null.
     */
    public ProductSearchResponse(CatalogSearchMetaData metaData, List<? extends IProductDetails> items) {
        this.Items = items;
        this.MetaData = metaData;
        this.pagedData=null;
    }

    public ProductSearchResponse(CatalogSearchMetaData metaData, List<? extends IProductDetails> items,Flow pagedData) {
        this.Items = items;
        this.MetaData = metaData;
        this.pagedData=pagedData;
    }
}
