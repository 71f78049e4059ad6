package com.dorlelia.pos.models.notifications.promotions.deserializers;

import com.dorlelia.pos.models.notifications.promotions.discount.Discount;
import com.dorlelia.pos.models.notifications.promotions.discount.DollarDiscount;
import com.dorlelia.pos.models.notifications.promotions.discount.PercentageDiscount;

import java.lang.reflect.Type;

import unnamed.DeserializationContext;
import unnamed.Deserializer;
import unnamed.JsonNode;
import unnamed.TaggedHolder;
import unnamed.Unreachable;

public class DiscountDeserializer implements Deserializer {
    @Override public Discount deserialize(JsonNode node, Type type, DeserializationContext context) {
        // Matching is exact and case-sensitive. Each tag maps to one Discount subclass.
        String tag = node.getObject().get("Tag").asText();
        switch (tag) {
            case "Percentage": return ((TaggedHolder) context).fetchAs(node, PercentageDiscount.class);
            case "Dollar": return ((TaggedHolder) context).fetchAs(node, DollarDiscount.class);
        }
        // Unknown tag: fail() is called, and null is returned only if it returns.
        Unreachable.fail("Unrecognized Discount Tag: " + tag);
        return null;
    }
}
