package com.dorlelia.pos.utilities.crm;

import kotlin.enums.a;

import unnamed.bf3;

public enum SearchByField {
    Name("Name"),
    Phone("Phone"),
    Email("Email"),
    GovernmentId("Govt ID"),
    MedicalCard("Med. Card"),
    MedicalRecommendation("Med. Recommendation");
    
    private static final bf3 $ENTRIES = a.a(values());
    private final String description;

    private SearchByField(String str) {
        this.description = str;
    }

    public static bf3 getEntries() {
        return $ENTRIES;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Prints the display label, not the constant name, so GovernmentId shows "Govt ID"; use name()
     * for the constant.
     */
    @Override
    public String toString() {
        return this.description;
    }
}
