/*
 * Models one promotion from a notification: its ids and name, a condition on products and
 * customers, and a rule whose subclass RuleDeserializer picks by Tag.
 */
package com.dorlelia.pos.models.notifications.promotions;

import com.dorlelia.pos.models.notifications.promotions.deserializers.RuleDeserializer;
import com.dorlelia.pos.models.notifications.promotions.rules.Rule;

import java.util.UUID;

import com.google.gson.annotations.JsonAdapter;

public class ActivePromotion {
    public UUID Id;
    public UUID DiscountId;
    public String Name;
    public ActiveCondition Condition;

    @JsonAdapter(RuleDeserializer.class)
    public Rule Rule;
}
