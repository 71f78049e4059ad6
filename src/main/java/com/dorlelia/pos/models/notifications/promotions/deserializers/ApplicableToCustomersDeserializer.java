package com.dorlelia.pos.models.notifications.promotions.deserializers;

import com.dorlelia.pos.models.notifications.promotions.customer.AllCustomers;
import com.dorlelia.pos.models.notifications.promotions.customer.ApplicableToCustomers;
import com.dorlelia.pos.models.notifications.promotions.customer.CustomerTypes;

import java.lang.reflect.Type;

import unnamed.DeserializationContext;
import unnamed.Deserializer;
import unnamed.JsonNode;
import unnamed.TaggedHolder;
import unnamed.Unreachable;

public class ApplicableToCustomersDeserializer implements Deserializer {
    @Override public ApplicableToCustomers deserialize(JsonNode node, Type type, DeserializationContext context) {
        // The string switch is case-sensitive, so "all" does not match "All".
        String tag = node.getObject().get("Tag").asText();
        switch (tag) {
            // The context must be a TaggedHolder, or the cast throws ClassCastException before
            // fetchAs runs.
            case "All": return ((TaggedHolder) context).fetchAs(node, AllCustomers.class);
            case "CustomerTypes": return ((TaggedHolder) context).fetchAs(node, CustomerTypes.class);
        }
        // Reached only for an unknown tag. null is returned only if fail() comes back normally.
        Unreachable.fail("Unrecognized ApplicableToCustomers Tag: " + tag);
        return null;
    }
}
