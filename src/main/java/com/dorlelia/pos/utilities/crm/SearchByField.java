/*
 * Lists the customer fields a search can target, each with a display label. toString returns the
 * label, so showing GovernmentId in a list prints "Govt ID" rather than the constant name.
 */
package com.dorlelia.pos.utilities.crm;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchByField {
    Name("Name"),
    Phone("Phone"),
    Email("Email"),
    GovernmentId("Govt ID"),
    MedicalCard("Med. Card"),
    MedicalRecommendation("Med. Recommendation");
    
    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String description;

    private SearchByField(String str) {
        this.description = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
