/*
 * Pairs a promotion's product scope, read from the MatchAll member, with its customer scope, whose
 * concrete type ApplicableToCustomersDeserializer chooses from the JSON Tag value.
 */
package com.dorlelia.pos.models.notifications.promotions;

import com.dorlelia.pos.models.notifications.promotions.customer.ApplicableToCustomers;
import com.dorlelia.pos.models.notifications.promotions.deserializers.ApplicableToCustomersDeserializer;

import com.google.gson.annotations.JsonAdapter;

public class ActiveCondition {
    public ActiveApplicableTo MatchAll;

    @JsonAdapter(ApplicableToCustomersDeserializer.class)
    public ApplicableToCustomers Customers;
}
