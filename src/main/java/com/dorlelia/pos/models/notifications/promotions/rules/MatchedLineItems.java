/*
 * Rule of kind MatchedLineItems carrying one Discount, whose concrete subclass
 * DiscountDeserializer picks from the nested Tag value.
 */
package com.dorlelia.pos.models.notifications.promotions.rules;

import com.dorlelia.pos.models.notifications.promotions.deserializers.DiscountDeserializer;
import com.dorlelia.pos.models.notifications.promotions.discount.Discount;

import com.google.gson.annotations.JsonAdapter;

public class MatchedLineItems extends Rule {
    @JsonAdapter(DiscountDeserializer.class)
    public Discount Discount;

    @Override public Rule.Tag getTag() { return Rule.Tag.MatchedLineItems; }
}
