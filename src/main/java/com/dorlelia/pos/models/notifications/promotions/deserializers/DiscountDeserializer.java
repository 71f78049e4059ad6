/*
 * Maps a discount JSON object to PercentageDiscount or DollarDiscount by its string Tag member,
 * then lets Gson fill the chosen class from the same node; MatchedLineItems attaches this adapter
 * to its Discount field.
 */
package com.dorlelia.pos.models.notifications.promotions.deserializers;

import com.dorlelia.pos.models.notifications.promotions.discount.Discount;
import com.dorlelia.pos.models.notifications.promotions.discount.DollarDiscount;
import com.dorlelia.pos.models.notifications.promotions.discount.PercentageDiscount;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.Unreachable;

public class DiscountDeserializer implements JsonDeserializer<Discount> {
    @Override public Discount deserialize(JsonElement node, Type type, JsonDeserializationContext context) {
        String tag = node.getAsJsonObject().get("Tag").getAsString();
        switch (tag) {
            case "Percentage": return context.deserialize(node, PercentageDiscount.class);
            case "Dollar": return context.deserialize(node, DollarDiscount.class);
        }
        // Tag matching is case-sensitive, so "percentage" reaches this line rather than the
        // Percentage case; if Unreachable.fail returns, the result is null.
        Unreachable.fail("Unrecognized Discount Tag: " + tag);
        return null;
    }
}
