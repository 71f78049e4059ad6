package net.elrozo.domain.order.models;

import kotlin.enums.a;

import unnamed.bf3;

public enum HoldStatus {
    Held,
    NoHold;


    public static bf3 getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(); getEntries hands out this same object on every call.
     */
    private static final bf3 $ENTRIES = a.a(values());
}
