package com.dorlelia.pos.models.notifications.promotions.deserializers;

import com.dorlelia.pos.models.notifications.promotions.rules.MatchedLineItems;
import com.dorlelia.pos.models.notifications.promotions.rules.Rule;

import java.lang.reflect.Type;

import unnamed.DeserializationContext;
import unnamed.Deserializer;
import unnamed.JsonNode;
import unnamed.TaggedHolder;
import unnamed.Unreachable;

public class RuleDeserializer implements Deserializer {
    @Override public Rule deserialize(JsonNode node, Type type, DeserializationContext context) {
        String tag = node.getObject().get("Tag").asText();
        // There is a single rule kind. A new Rule.Tag needs its own case here, or it ends in
        // fail().
        switch (tag) {
            case "MatchedLineItems": return ((TaggedHolder) context).fetchAs(node, MatchedLineItems.class);
        }
        Unreachable.fail("Unrecognized Rule Tag: " + tag);
        return null;
    }
}
