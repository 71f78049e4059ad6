/*
 * Resolves a promotion rule from JSON; MatchedLineItems is the only Tag value accepted, and its
 * Discount member is in turn resolved by DiscountDeserializer through the subclass's field
 * adapter.
 */
package com.dorlelia.pos.models.notifications.promotions.deserializers;

import com.dorlelia.pos.models.notifications.promotions.rules.MatchedLineItems;
import com.dorlelia.pos.models.notifications.promotions.rules.Rule;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.Unreachable;

public class RuleDeserializer implements JsonDeserializer<Rule> {
    @Override public Rule deserialize(JsonElement node, Type type, JsonDeserializationContext context) {
        String tag = node.getAsJsonObject().get("Tag").getAsString();
        switch (tag) {
            case "MatchedLineItems": return context.deserialize(node, MatchedLineItems.class);
        }
        // Any other tag reaches this fallback; the method returns null if Unreachable.fail
        // returns.
        Unreachable.fail("Unrecognized Rule Tag: " + tag);
        return null;
    }
}
