package com.dorlelia.pos.models.productlibrary;

import com.dorlelia.pos.models.productlibrary.productTypes.ProductDetails;

import java.io.Serializable;
import java.util.Map;

public class ProductDetailsCollection implements Serializable {
    /**
     * Product details keyed by string; null until assigned.
     */
    public Map<String, ProductDetails> Products;
}
