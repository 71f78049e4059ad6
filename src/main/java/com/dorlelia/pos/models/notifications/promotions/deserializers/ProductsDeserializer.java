/*
 * Chooses the concrete product scope for a JSON object from its Tag string, then lets Gson fill
 * AllProducts or ProductsClassificationsAndCategories from the same node; ActiveApplicableTo
 * attaches it to its Products field.
 */
package com.dorlelia.pos.models.notifications.promotions.deserializers;

import com.dorlelia.pos.models.notifications.promotions.applicableto.AllProducts;
import com.dorlelia.pos.models.notifications.promotions.applicableto.Products;
import com.dorlelia.pos.models.notifications.promotions.applicableto.ProductsClassificationsAndCategories;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.Unreachable;

public class ProductsDeserializer implements JsonDeserializer<Products> {
    @Override public Products deserialize(JsonElement node, Type type, JsonDeserializationContext context) {
        // The Tag member is not stored, since the subclasses declare no Tag field and Gson skips
        // unknown members; getTag restores it as a constant.
        String tag = node.getAsJsonObject().get("Tag").getAsString();
        switch (tag) {
            case "All": return context.deserialize(node, AllProducts.class);
            case "ProductsClassificationsAndCategories": return context.deserialize(node, ProductsClassificationsAndCategories.class);
        }
        Unreachable.fail("Unrecognized Products Tag: " + tag);
        return null;
    }
}
