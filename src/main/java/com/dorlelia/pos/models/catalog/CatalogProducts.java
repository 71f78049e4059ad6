/*
 * Holds a list of product details as a plain serializable container with one public field.
 */
package com.dorlelia.pos.models.catalog;

import com.dorlelia.pos.models.productlibrary.productTypes.ProductDetails;

import java.io.Serializable;
import java.util.List;

public class CatalogProducts implements Serializable {

    public List<ProductDetails> CatalogProductsList;

}
