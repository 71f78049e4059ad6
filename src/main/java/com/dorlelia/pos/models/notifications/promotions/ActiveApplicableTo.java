/*
 * Holds the product scope of a promotion condition; Gson reads the Products member through
 * ProductsDeserializer, which picks the concrete subclass from the JSON Tag value.
 */
package com.dorlelia.pos.models.notifications.promotions;

import com.dorlelia.pos.models.notifications.promotions.applicableto.Products;
import com.dorlelia.pos.models.notifications.promotions.deserializers.ProductsDeserializer;

import com.google.gson.annotations.JsonAdapter;

public class ActiveApplicableTo {
    @JsonAdapter(ProductsDeserializer.class)
    public Products Products;
}
