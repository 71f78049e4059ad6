package com.dorlelia.pos.models.notifications.promotions.deserializers;

import com.dorlelia.pos.models.notifications.promotions.applicableto.AllProducts;
import com.dorlelia.pos.models.notifications.promotions.applicableto.Products;
import com.dorlelia.pos.models.notifications.promotions.applicableto.ProductsClassificationsAndCategories;

import java.lang.reflect.Type;

import unnamed.DeserializationContext;
import unnamed.Deserializer;
import unnamed.JsonNode;
import unnamed.TaggedHolder;
import unnamed.Unreachable;

public class ProductsDeserializer implements Deserializer {
    @Override public Products deserialize(JsonNode node, Type type, DeserializationContext context) {
        // Adding a Products subclass needs a case here, or its tag falls through to fail().
        String tag = node.getObject().get("Tag").asText();
        switch (tag) {
            case "All": return ((TaggedHolder) context).fetchAs(node, AllProducts.class);
            // The tag text must equal the enum constant's name exactly.
            case "ProductsClassificationsAndCategories": return ((TaggedHolder) context).fetchAs(node, ProductsClassificationsAndCategories.class);
        }
        // Reached only for an unknown tag. null comes back only if fail() returns normally.
        Unreachable.fail("Unrecognized Products Tag: " + tag);
        return null;
    }
}
