/*
 * Turns a customer-scope JSON object into its concrete subclass: it reads the string Tag member,
 * then has Gson deserialize the same node as AllCustomers or CustomerTypes. The adapter is
 * attached to the ActiveCondition field rather than to the subclasses, so the nested call uses
 * Gson's reflective mapping and does not come back here.
 */
package com.dorlelia.pos.models.notifications.promotions.deserializers;

import com.dorlelia.pos.models.notifications.promotions.customer.AllCustomers;
import com.dorlelia.pos.models.notifications.promotions.customer.ApplicableToCustomers;
import com.dorlelia.pos.models.notifications.promotions.customer.CustomerTypes;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.Unreachable;

public class ApplicableToCustomersDeserializer implements JsonDeserializer<ApplicableToCustomers> {
    @Override public ApplicableToCustomers deserialize(JsonElement node, Type type, JsonDeserializationContext context) {
        // The node must be a JSON object with a Tag member; a missing Tag makes get return null
        // and getAsString fail before the switch.
        String tag = node.getAsJsonObject().get("Tag").getAsString();
        switch (tag) {
            // The context deserializes the same node again as the concrete subclass.
            case "All": return context.deserialize(node, AllCustomers.class);
            case "CustomerTypes": return context.deserialize(node, CustomerTypes.class);
        }
        // Any other tag lands here, including a wrong-case "all", since string switches are
        // case-sensitive; if Unreachable.fail returns, the method returns null.
        Unreachable.fail("Unrecognized ApplicableToCustomers Tag: " + tag);
        return null;
    }
}
