package com.dorlelia.pos.models.productlibrary;

import kotlin.enums.EnumEntriesKt;

import unnamed.EnumValueList;

public enum  MeasurementTypes {
    SingleUnit,
    Mass,
    Length,
    Volume;

    /**
     * Built once from values() when the class loads.
     */
    private static final EnumValueList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumValueList getEntries() {
        return $ENTRIES;
    }
}
